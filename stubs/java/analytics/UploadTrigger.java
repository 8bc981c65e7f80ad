// Stand-in for the analytics scheduled upload trigger.
package analytics;

public class UploadTrigger {
    public long scheduledAt;
    public int fired;

    public void fire() {
        fired++;
    }
}
