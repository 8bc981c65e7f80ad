// Stand-in for the async HTTP library's response handler: answers come back on the looper of the thread that made it.
package v9;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class c_2 {
    // b: synchronous mode (no looper to answer on); c: answer on the pool thread.
    public boolean b = Looper.myLooper() == null;
    public boolean c;
    public final Handler handler = b ? null : new Handler(Looper.myLooper());

    public abstract void a(String response);

    public void f(Throwable error) {
        Log.e("AsyncHttpClient", "request failed", error);
    }
}
