// Stand-in for the analytics upload component base: counted when created and when initialized.
package analytics;

public class UploadComponent {
    public final AppMeasurementImpl service;
    public boolean initialized;

    public UploadComponent(AppMeasurementImpl service) {
        this.service = service;
        service.componentsExpected++;
    }

    public void initialize() {
        initialized = true;
        service.componentsInitialized++;
    }
}
