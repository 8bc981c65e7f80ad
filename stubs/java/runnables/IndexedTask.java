// Stand-in for a multi-job service task (selector 27).
package runnables;

import android.os.Bundle;
import android.util.Log;

import analytics.ScreenTracker;

import com.google.android.gms.measurement.internal.zzn;

public class IndexedTask implements Runnable {
    public final int selector;

    /**
     * Drops tracker, metadata and parameters; run only logs the selector.
     */
    public IndexedTask(ScreenTracker tracker, zzn metadata, Bundle parameters, int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("FA", "Service task " + selector);
    }
}
