// Stand-in for the analytics event batcher.
package analytics;

import components.ComponentContext;

public class EventBatcher extends ComponentContext {
    public EventBatcher(MeasurementHost host) {
        super(host);
    }

    public void resetData() {
    }
}
