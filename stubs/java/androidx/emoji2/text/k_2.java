// Stand-in for emoji2's metadata-repo loader interface.
package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.u4_2;

public interface k_2 {
    void a(u4_2 callback);
}
