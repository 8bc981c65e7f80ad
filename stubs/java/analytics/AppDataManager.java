// Stand-in for the analytics AppDataManager upload component.
package analytics;

public class AppDataManager {
    public AppDataManager(AppMeasurementImpl service) {
    }
}
