// Stand-in for the x2 ad SDK's session: records the calls it gets.
package x2;

import java.util.ArrayList;
import java.util.List;

public class s1_2 {
    public final List<String> calls = new ArrayList<>();

    public void i(String adSessionId) {
        calls.add("i " + adSessionId);
    }

    public void l(String adSessionId) {
        calls.add("l " + adSessionId);
    }
}
