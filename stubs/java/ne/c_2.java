// Stand-in for the list picker dialog library: shows the given names and reports the picked position.
package ne;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public class c_2 {
    public final AlertDialog dialog;

    public c_2(Context context, String title, List<String> names, DialogInterface.OnClickListener onPick) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setItems(names.toArray(new String[0]), onPick).create();
    }

    public void b() {
        dialog.show();
    }
}
