// Stand-in for the ads SDK's FullScreenContentCallback: told when a full-screen ad is dismissed.
package v3;

public abstract class i_2 {
    public void a() {
    }
}
