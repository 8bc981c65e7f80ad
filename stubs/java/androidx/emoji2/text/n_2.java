// Stand-in for emoji2's metadata load task: tells the callback the load ran.
package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.u4_2;

import java.util.concurrent.Executor;

public class n_2 implements Runnable {
    private final u4_2 callback;

    public n_2(Object loader, u4_2 callback, Executor executor, int type) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a();
    }
}
