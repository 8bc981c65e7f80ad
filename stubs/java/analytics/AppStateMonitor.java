// Stand-in for the analytics SDK's AppStateMonitor upload component.
package analytics;

public class AppStateMonitor extends UploadComponent {
    public AppStateMonitor(AppMeasurementImpl service) {
        super(service);
    }
}
