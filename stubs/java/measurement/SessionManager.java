// Stand-in for the measurement SDK's session manager: records what it is asked to record, in order.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    public final List<String> records = new ArrayList<>();

    public void recordEngagement(long elapsed, boolean a, boolean b) {
        records.add("engagement " + elapsed);
    }

    public void recordBackground(long elapsed) {
        records.add("background " + elapsed);
    }
}
