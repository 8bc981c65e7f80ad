// Stand-in for the analytics SDK's upload scheduler owner: checks nothing, hands out its scheduler.
package analytics;

public class ConsentManager {
    public final ServiceHolder scheduler = new ServiceHolder(null);

    public void checkReady() {
    }

    public ServiceHolder getScheduler() {
        return scheduler;
    }
}
