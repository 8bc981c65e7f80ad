// Stand-in for a library periodic task: records that it was started.
package scheduler;

public class PeriodicTask {
    public boolean started;

    public void start() {
        started = true;
    }
}
