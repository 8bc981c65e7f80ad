// Stand-in for the analytics AppStateMonitor upload component.
package analytics;

public class AppStateMonitor extends UploadComponent {
    public AppStateMonitor(AppMeasurementImpl service) {
        super(service);
    }
}
