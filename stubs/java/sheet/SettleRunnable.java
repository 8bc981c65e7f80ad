// Stand-in for the bottom sheet's settle step: settleTo stores the state and marks itself posted.
package sheet;

public class SettleRunnable {
    public boolean isPosted;
    public Object behavior;
    public int targetState;

    public SettleRunnable(Object behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    public void settleTo(int state) {
        targetState = state;
        isPosted = true;
    }
}
