// Stand-in for the analytics trigger scheduler owner.
package analytics;

public class ConsentManager {
    public final ServiceHolder scheduler = new ServiceHolder(null);

    public void checkReady() {
    }

    public ServiceHolder getScheduler() {
        return scheduler;
    }
}
