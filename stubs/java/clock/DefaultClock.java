// Stand-in for the GMS default clock.
package clock;

public class DefaultClock {
}
