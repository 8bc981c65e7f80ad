// Stand-in for the analytics ServiceRegistrar upload component.
package analytics;

public class ServiceRegistrar extends UploadComponent {
    public ServiceRegistrar(AppMeasurementImpl service) {
        super(service);
    }
}
