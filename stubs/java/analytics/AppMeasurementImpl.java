// Stand-in for the analytics upload service: its components, metadata, pending runnables.
package analytics;

import clock.DefaultClock;

import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppMeasurementImpl {
    public final ServiceHolder scheduler = new ServiceHolder(null);
    public final MeasurementSettings config = new MeasurementSettings();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final List<zzac> conditionalProperties = new ArrayList<>();
    public final il1 firstRunTime = new il1();
    public zzn metadata;
    public List<Runnable> pendingRunnables;
    public UploadController uploadController;
    public ServiceScheduler serviceScheduler;
    public AppContextHolder contextHolder = new AppContextHolder();
    public DataCollector dataCollector;
    public ServiceRegistrar serviceRegistrar;
    public AppStateMonitor appStateMonitor;
    public SystemInfoCollector systemInfoCollector;
    public AppDataManager appDataManager;
    public int componentsInitialized;
    public int componentsExpected;
    public boolean initialized;

    public void ensureReady() {
    }

    public static void ensureComponent(ServiceScheduler scheduler) {
        Objects.requireNonNull(scheduler);
    }

    public zzn getAppMetadata(String appId) {
        return metadata;
    }

    public void removeConditionalProperty(zzac property, zzn metadata) {
        conditionalProperties.remove(property);
    }

    public void storeConditionalProperty(zzac property, zzn metadata) {
        conditionalProperties.add(property);
    }

    public ServiceHolder getScheduler() {
        return scheduler;
    }

    public void processPendingRunnables() {
        for (Runnable runnable : pendingRunnables) {
            runnable.run();
        }
        pendingRunnables.clear();
    }

    public MeasurementSettings getConfig() {
        return config;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public DefaultClock getClock() {
        return new DefaultClock();
    }

    public void finishInitialization() {
    }
}
