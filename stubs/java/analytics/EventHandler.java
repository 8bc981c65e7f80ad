// Stand-in for the analytics event handler.
package analytics;

public class EventHandler {
    public final Tracker engagementTracker = new Tracker();

    public static class Tracker {
        public int resets;

        public void reset() {
            resets++;
        }
    }
}
