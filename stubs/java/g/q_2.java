// Stand-in for appcompat's AppCompatActivity: the platform Activity.
package g;

import android.app.Activity;

public class q_2 extends Activity {
}
