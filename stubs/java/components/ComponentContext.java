// Stand-in for the analytics component base: its host, init flag and thread checks.
package components;

import android.content.Context;

import analytics.MeasurementHost;
import analytics.MeasurementLogger;
import analytics.StorageManager;

import clock.DefaultClock;

public class ComponentContext {
    public MeasurementHost host;
    public boolean initialized;

    public ComponentContext(MeasurementHost host) {
        this.host = host;
    }

    public StorageManager getStorage() {
        return host.storageManager;
    }

    public MeasurementLogger getLogger() {
        return host.logger;
    }

    public Context getContext() {
        return host.context;
    }

    public DefaultClock getClock() {
        return host.clock;
    }

    /**
     * Empty here; the SDK's checks throw off the worker thread or before init.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void start() {
    }
}
