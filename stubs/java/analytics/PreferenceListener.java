// Stand-in for the analytics SDK's TCF preference listener: keeps what it was built with.
package analytics;

public class PreferenceListener {
    public final EventRouter router;
    public final MeasurementHost host;
    public final int selector;

    public PreferenceListener(EventRouter router, MeasurementHost host, int selector) {
        this.router = router;
        this.host = host;
        this.selector = selector;
    }
}
