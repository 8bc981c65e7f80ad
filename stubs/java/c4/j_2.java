// Stand-in for the ads SDK's ad-loader builder: a native ad load answers with a plain ad.
package c4;

import android.content.Context;
import android.support.v4.media.b_2;
import android.util.Log;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.yp;

import v3.g_2;

public class j_2 implements e0_2 {
    public final String unitId;
    public t2_2 adListener;
    public hl nativeListener;

    public j_2(b_2 client, Context context, String unitId, xn adapterCreator) {
        this.unitId = unitId;
    }

    public Object d(Context context, boolean remote) {
        return this;
    }

    public void f2(t2_2 listener) {
        adListener = listener;
    }

    public void X2(hl listener) {
        nativeListener = listener;
    }

    public e0_2 d() {
        return this;
    }

    /**
     * Answers at once with a new plain ad, and no request is sent anywhere.
     */
    public void n(g_2 request) {
        Log.i("Ads", "native ad loaded for " + unitId);
        if (nativeListener != null) {
            nativeListener.b.b(new yp());
        }
        if (adListener != null) {
            adListener.a.a();
        }
    }
}
