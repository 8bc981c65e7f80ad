// Stand-in for the x2 ad SDK's message: type id, payload and name; b() "sends" it into the static list.
package x2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class e1_2 {
    public static final List<e1_2> sent = new ArrayList<>();
    public final int id;
    public final z0_2 payload;
    public final String name;

    public e1_2(int id, z0_2 payload, String name) {
        this.id = id;
        this.payload = payload;
        this.name = name;
    }

    // The reply to this message, carrying the given payload.
    public e1_2 a(z0_2 reply) {
        return new e1_2(id, reply, name);
    }

    public void b() {
        Log.d("x2", "send " + name + " " + payload);
        sent.add(this);
    }
}
