// Stand-in for the x2 ad SDK's controller: one instance holding the current session.
package r2;

import android.util.Log;

import x2.s1_2;

public class f_2 {
    private static final f_2 controller = new f_2();
    public final s1_2 session = new s1_2();

    public static f_2 k() {
        return controller;
    }

    public s1_2 a() {
        return session;
    }

    public void l() {
        Log.d("f_2", "l");
    }
}
