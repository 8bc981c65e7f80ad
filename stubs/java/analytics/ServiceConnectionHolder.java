// Stand-in for the analytics SDK's service connection callback: the tracker it belongs to.
package analytics;

public class ServiceConnectionHolder {
    public ScreenTracker screenTracker;

    public ServiceConnectionHolder(ScreenTracker screenTracker) {
        this.screenTracker = screenTracker;
    }
}
