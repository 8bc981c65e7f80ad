// Stand-in for the ads SDK's NativeAd.
package k4;

public abstract class c_2 {
    public abstract void a();
}
