// Stand-in for a counted, timed wake lock: held while the count is above zero.
package wakelock;

public class TimedWakeLock {
    public final Object lock = new Object();
    public String tag;
    public int count;

    public TimedWakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return count > 0;
    }

    public void releaseAll() {
        count = 0;
    }

    public void release() {
        count--;
    }
}
