// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package g4;

public abstract class b_2 {
    public void a(a_2 ad) {
    }

    public void b(int errorCode) {
    }
}
