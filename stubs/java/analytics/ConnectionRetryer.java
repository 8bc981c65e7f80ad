// Stand-in for the analytics service job (selector 1: send the DMA consent).
package analytics;

import android.util.Log;

public class ConnectionRetryer implements Runnable {
    public final int selector;

    public ConnectionRetryer(ScreenTracker tracker, int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("FA", "Service job " + selector);
    }
}
