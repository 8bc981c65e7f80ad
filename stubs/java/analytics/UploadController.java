// Stand-in for the analytics UploadController upload component.
package analytics;

public class UploadController extends UploadComponent {
    public UploadController(AppMeasurementImpl service) {
        super(service);
    }
}
