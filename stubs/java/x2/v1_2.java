// Stand-in for the x2 ad SDK's pending-work counter: W pending, b() counts its runs.
package x2;

public class v1_2 {
    public int W;
    public int runs;

    public void b() {
        runs++;
    }
}
