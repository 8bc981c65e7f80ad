// Stand-in for the analytics SDK's startup parameters: start time and init parameters.
package analytics;

import com.google.android.gms.internal.measurement.zzdl;

public class UploadBundle {
    public long timestamp;
    public zzdl parameters;

    public UploadBundle(long timestamp, zzdl parameters) {
        this.timestamp = timestamp;
        this.parameters = parameters;
    }
}
