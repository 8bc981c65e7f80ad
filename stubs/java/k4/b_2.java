// Stand-in for the ads SDK's native-ad-loaded listener type.
package k4;

import com.google.android.gms.internal.ads.yp;

public interface b_2 {
    void b(yp nativeAd);
}
