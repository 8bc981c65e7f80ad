// Stand-in for the ads SDK's worker: counts its process steps.
package adutil;

public class Worker {
    public int runs;

    public void process() {
        runs++;
    }
}
