// Stand-in for the analytics UploadController upload component.
package analytics;

public class UploadController {
    public UploadController(AppMeasurementImpl service) {
    }
}
