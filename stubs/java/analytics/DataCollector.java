// Stand-in for the analytics SDK's data collector: holds the first-run time.
package analytics;

import com.google.android.gms.internal.ads.il1;

public class DataCollector extends UploadComponent {
    public final il1 firstRunTime = new il1();

    public DataCollector(AppMeasurementImpl service) {
        super(service);
    }
}
