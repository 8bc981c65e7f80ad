// Stand-in for the ads SDK's wrapper of an app's AdListener.
package c4;

import v3.c_2;

public class t2_2 {
    public final c_2 a;

    public t2_2(c_2 listener) {
        this.a = listener;
    }
}
