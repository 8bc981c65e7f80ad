// Stand-in for the analytics worker scheduler: runs what is posted on the main looper.
package analytics;

import android.os.Handler;
import android.os.Looper;

import components.ComponentContext;

public class ServiceHolder extends ComponentContext {
    public ServiceHolder(MeasurementHost host) {
        super(host);
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
