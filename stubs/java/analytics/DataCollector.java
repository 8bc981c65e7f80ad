// Stand-in for the analytics data collector.
package analytics;

import com.google.android.gms.internal.ads.il1;

public class DataCollector extends UploadComponent {
    public final il1 firstRunTime;

    // The first-run time is the service's stored one.
    public DataCollector(AppMeasurementImpl service) {
        super(service);
        firstRunTime = service.firstRunTime;
    }
}
