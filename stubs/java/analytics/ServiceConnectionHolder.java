// Stand-in for the analytics service connection callback.
package analytics;

public class ServiceConnectionHolder {
    public ScreenTracker screenTracker;
}
