// Stand-in for androidx.core's accessibility view command interface.
package o0;

import android.view.View;

public interface t_2 {
    boolean h(View view);
}
