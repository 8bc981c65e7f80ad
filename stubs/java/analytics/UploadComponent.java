// Stand-in for the analytics upload component base: counted when initialized.
package analytics;

public class UploadComponent {
    public final AppMeasurementImpl service;
    public boolean initialized;

    public UploadComponent(AppMeasurementImpl service) {
        this.service = service;
    }

    public void initialize() {
        initialized = true;
        service.componentsInitialized++;
    }
}
