// Stand-in for the analytics AppDataManager upload component.
package analytics;

public class AppDataManager extends UploadComponent {
    public AppDataManager(AppMeasurementImpl service) {
        super(service);
    }
}
