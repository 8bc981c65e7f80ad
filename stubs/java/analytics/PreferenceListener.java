// Stand-in for the analytics TCF preference listener.
package analytics;

public class PreferenceListener {
    public final int selector;

    public PreferenceListener(EventRouter router, MeasurementHost host, int selector) {
        this.selector = selector;
    }
}
