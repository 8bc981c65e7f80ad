// Stand-in for the analytics worker scheduler: keeps what is posted.
package analytics;

import java.util.ArrayList;
import java.util.List;

import components.ComponentContext;

public class ServiceHolder extends ComponentContext {
    public final List<Runnable> posted = new ArrayList<>();

    public ServiceHolder(MeasurementHost host) {
        super(host);
    }

    public void post(Runnable runnable) {
        posted.add(runnable);
    }
}
