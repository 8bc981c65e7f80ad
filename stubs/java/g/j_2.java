// Stand-in for appcompat's AlertController.AlertParams: the button texts and listeners of a dialog being built.
package g;

import android.content.DialogInterface;

public class j_2 {
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
