// Stand-in for the analytics SDK's event handler: holds the engagement tracker.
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
