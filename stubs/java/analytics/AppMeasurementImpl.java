// Stand-in for the analytics SDK's upload service: holds its components, metadata and pending runnables.
package analytics;

import clock.DefaultClock;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppMeasurementImpl {
    public final ServiceHolder scheduler = new ServiceHolder(null);
    public final MeasurementSettings config = new MeasurementSettings();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Map<String, zzn> metadata = new HashMap<>();
    public final List<zzac> conditionalProperties = new ArrayList<>();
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
    public boolean finished;

    public void ensureReady() {
    }

    public static void ensureComponent(ServiceScheduler scheduler) {
        Objects.requireNonNull(scheduler, "Upload Component not created");
    }

    public zzn getAppMetadata(String appId) {
        return metadata.get(appId);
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
        finished = true;
    }
}
