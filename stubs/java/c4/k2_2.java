// Stand-in for the ads SDK's fallback loader that loads nothing.
package c4;

import com.google.android.gms.internal.ads.hl;

import v3.g_2;

public class k2_2 implements e0_2 {
    public k2_2(l2_2 state) {
    }

    public void f2(t2_2 listener) {
    }

    public void X2(hl listener) {
    }

    public e0_2 d() {
        return this;
    }

    public void n(g_2 request) {
    }
}
