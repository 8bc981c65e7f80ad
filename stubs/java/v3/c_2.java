// Stand-in for the ads SDK's AdListener: loaded and failed callbacks.
package v3;

public abstract class c_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }
}
