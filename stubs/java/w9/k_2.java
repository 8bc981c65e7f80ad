// Stand-in for the form validator's ValidationListener: failure per field, success for the whole form.
package w9;

import android.view.View;

public interface k_2 {
    void h(View view, l0.h_2 rule);

    void p();
}
