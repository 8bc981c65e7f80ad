// Stand-in for the view drag helper: answers whether settling goes on, as set.
package drag;

public class DragHelper {
    public boolean settling;

    public boolean continueSettling() {
        return settling;
    }
}
