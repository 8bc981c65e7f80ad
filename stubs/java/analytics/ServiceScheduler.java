// Stand-in for the analytics upload scheduler.
package analytics;

public class ServiceScheduler extends UploadComponent {
    public boolean storagePrepared;

    public ServiceScheduler(AppMeasurementImpl service) {
        super(service);
    }

    public void prepareStorage() {
        storagePrepared = true;
    }
}
