// Stand-in for the analytics reset condition.
package analytics;

import components.ComponentContext;

public class ResetCondition extends ComponentContext {
    public boolean enabled;
    public boolean due;

    public ResetCondition(MeasurementHost host) {
        super(host);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDue() {
        return due;
    }
}
