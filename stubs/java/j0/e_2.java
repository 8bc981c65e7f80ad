// Stand-in for androidx.core's handler helper from API 28: an asynchronous handler.
package j0;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
