// Stand-in for a library thread-local flag.
package common;

public class ThreadFlag {
    public final ThreadLocal<Boolean> local = new ThreadLocal<>();
}
