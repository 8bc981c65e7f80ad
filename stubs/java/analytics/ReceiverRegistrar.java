// Stand-in for the analytics receiver registrar.
package analytics;

import components.ComponentContext;

public class ReceiverRegistrar extends ComponentContext {
    public ReceiverRegistrar(MeasurementHost host) {
        super(host);
    }

    public void setUp() {
    }
}
