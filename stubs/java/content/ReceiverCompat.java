// Stand-in for the receiver registration helper's lock.
package content;

public final class ReceiverCompat {
    public static final Object LOCK = new Object();
}
