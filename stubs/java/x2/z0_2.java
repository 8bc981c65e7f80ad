// Stand-in for the x2 ad SDK's JSON object wrapper: holds a JSONObject.
package x2;

import org.json.JSONObject;

public class z0_2 {
    public final JSONObject a;

    public z0_2() {
        this(new JSONObject());
    }

    public z0_2(JSONObject a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
