// Stand-in for the analytics startup parameters.
package analytics;

import com.google.android.gms.internal.measurement.zzdl;

public class UploadBundle {
    public long timestamp;
    public zzdl parameters;
}
