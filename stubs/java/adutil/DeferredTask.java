// Stand-in for the ads SDK's deferred task: counts its runs.
package adutil;

public class DeferredTask {
    public int runs;

    public void execute() {
        runs++;
    }
}
