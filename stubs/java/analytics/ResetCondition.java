// Stand-in for the analytics SDK's reset condition: answers what it is given.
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
