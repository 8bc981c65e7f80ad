// Stand-in for the analytics trigger job (selectors 0, 3: register the next trigger).
package analytics;

public class MeasurementRunnable implements Runnable {
    public final EventRouter router;
    public final int selector;

    public MeasurementRunnable(EventRouter router, int selector) {
        this.router = router;
        this.selector = selector;
    }

    @Override
    public void run() {
        if (selector == 0 || selector == 3) {
            router.registerNextTrigger();
        }
    }
}
