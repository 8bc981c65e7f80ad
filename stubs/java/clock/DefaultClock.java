// Stand-in for the GMS default clock: the system time.
package clock;

public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
