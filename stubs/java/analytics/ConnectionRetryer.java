// Stand-in for the analytics SDK's service job; selector 1 sends the DMA consent to the service.
package analytics;

import android.util.Log;

public class ConnectionRetryer implements Runnable {
    public final ScreenTracker tracker;
    public final int selector;

    public ConnectionRetryer(ScreenTracker tracker, int selector) {
        this.tracker = tracker;
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("FA", "Service job " + selector);
    }
}
