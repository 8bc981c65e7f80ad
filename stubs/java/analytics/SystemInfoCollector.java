// Stand-in for the analytics SystemInfoCollector upload component.
package analytics;

public class SystemInfoCollector extends UploadComponent {
    public SystemInfoCollector(AppMeasurementImpl service) {
        super(service);
    }
}
