// Stand-in for Material's NavigationView item-selected listener type.
package q9;

import android.view.MenuItem;

public interface j_2 {
    boolean e(MenuItem item);
}
