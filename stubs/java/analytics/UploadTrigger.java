// Stand-in for the analytics SDK's scheduled upload trigger: counts how often it fired.
package analytics;

public class UploadTrigger {
    public long scheduledAt;
    public int fired;

    public void fire() {
        fired++;
    }
}
