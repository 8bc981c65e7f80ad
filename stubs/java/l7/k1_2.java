// Stand-in for the x2 ad SDK's JSON helpers: put values into a z0_2.
package l7;

import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;

import x2.z0_2;

public class k1_2 {
    // Copies every entry of from into to and returns to.
    public static z0_2 e(z0_2 to, z0_2 from) {
        for (Iterator<String> keys = from.a.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(to, key, from.a.opt(key));
        }
        return to;
    }

    public static void h(z0_2 object, String key, String value) {
        put(object, key, value);
    }

    public static void i(z0_2 object, String key, z0_2 value) {
        put(object, key, value.a);
    }

    public static void n(int value, z0_2 object, String key) {
        put(object, key, value);
    }

    private static void put(z0_2 object, String key, Object value) {
        try {
            object.a.put(key, value);
        } catch (JSONException e) {
            Log.w("k1_2", e);
        }
    }
}
