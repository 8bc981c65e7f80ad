// Stand-in for the analytics SDK's upload scheduler: records that storage was prepared.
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
