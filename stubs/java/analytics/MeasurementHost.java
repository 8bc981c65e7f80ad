// Stand-in for the analytics measurement host: holds its components.
package analytics;

import android.content.Context;

import clock.DefaultClock;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementHost {
    public ServiceHolder serviceHolder;
    public ReceiverRegistrar receiverRegistrar;
    public SessionTracker sessionTracker;
    public EventBatcher eventBatcher;
    public ScreenTracker screenTracker;
    public PackageChecker packageChecker;
    public StorageManager storageManager;
    public MeasurementLogger logger = new MeasurementLogger();
    public MeasurementSettings settings = new MeasurementSettings();
    public EventRouter eventRouter;
    public EventHandler eventHandler = new EventHandler();
    public final Context context;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final DefaultClock clock = new DefaultClock();
    public String explicitAppId;
    public String gmpAppId;
    public String admobAppId;
    public int expectedCount;
    public boolean started;
    public long startTime;
    public boolean uploadPossible;
    public boolean measurementEnabled;

    // Creates the components that the startup task does not create itself.
    public MeasurementHost(Context context) {
        this.context = context;
        serviceHolder = new ServiceHolder(this);
        packageChecker = new PackageChecker(this);
        storageManager = new StorageManager(this);
        eventRouter = new EventRouter(this);
    }

    // The guards: a component must exist before it is used.
    public static void ensureReady(Object component) {
        Objects.requireNonNull(component, "Component not created");
    }

    public static void ensureStarted(Object component) {
        ensureReady(component);
    }

    public static void ensureActive(Object component) {
        ensureReady(component);
    }

    public static void checkPackageChecker(PackageChecker checker) {
        ensureStarted(checker);
    }

    public static void checkLogger(MeasurementLogger logger) {
        ensureReady(logger);
    }

    public static void checkRouter(EventRouter router) {
        ensureActive(router);
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public boolean canUpload() {
        return uploadPossible;
    }

    public boolean isEnabled() {
        return measurementEnabled;
    }

    public void ensureAppId() {
    }
}
