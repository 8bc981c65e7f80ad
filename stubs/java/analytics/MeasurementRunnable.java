// Stand-in for the analytics SDK's trigger job: selector 0 (startup) and 3 (registerTrigger) register the next trigger.
package analytics;

import android.util.Log;

public class MeasurementRunnable implements Runnable {
    public final EventRouter router;
    public final int selector;

    public MeasurementRunnable(EventRouter router, int selector) {
        this.router = router;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
            case 3:
                router.registerNextTrigger();
                return;
            default:
                Log.w("FA", "Unknown trigger job " + selector);
        }
    }
}
