// Stand-in for the analytics SDK's SystemInfoCollector upload component.
package analytics;

public class SystemInfoCollector extends UploadComponent {
    public SystemInfoCollector(AppMeasurementImpl service) {
        super(service);
    }
}
