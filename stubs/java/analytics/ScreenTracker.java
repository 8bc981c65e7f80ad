// Stand-in for the analytics service connection: stores its service, counts calls, runs tasks.
package analytics;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import components.ComponentContext;

public class ScreenTracker extends ComponentContext {
    public RemoteScreenService service;
    public boolean dmaConsentSupported;
    public final List<Runnable> serviceTasks = new ArrayList<>();
    public int connects;
    public int serviceResets;
    public int serviceCalls;

    public ScreenTracker(MeasurementHost host) {
        super(host);
    }

    public void disconnect() {
    }

    // Connects the device's measurement service when none is connected.
    public void connectIfNeeded() {
        connects++;
        if (service == null) {
            service = new DeviceScreenService();
        }
    }

    public void fetchAppInstanceId(AtomicReference<String> ref) {
    }

    public zzn buildAppMetadata(boolean empty) {
        return new zzn();
    }

    public void runOnService(Runnable task) {
        serviceTasks.add(task);
        task.run();
    }

    public boolean supportsDmaConsent() {
        return dmaConsentSupported;
    }

    public void resetService(boolean empty) {
        serviceResets++;
    }

    public void recordServiceCall() {
        serviceCalls++;
    }
}
