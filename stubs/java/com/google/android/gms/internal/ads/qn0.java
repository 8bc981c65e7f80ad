// Stand-in for the AlertDialog builder the ads SDK carries: builds an android.app.AlertDialog.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import g.j_2;

public class qn0 {
    public final Context context;
    public final j_2 v = new j_2();
    public CharSequence title;
    public CharSequence message;

    public qn0(Context context) {
        this.context = context;
    }

    public void s(CharSequence title) {
        this.title = title;
    }

    public void p(CharSequence message) {
        this.message = message;
    }

    /**
     * The button text is always the platform OK string, unlike AlertDialog.Builder, where the
     * caller gives it.
     */
    public void r(DialogInterface.OnClickListener listener) {
        v.h = context.getString(android.R.string.ok);
        v.i = listener;
    }

    public void q(DialogInterface.OnClickListener listener) {
        v.j = context.getString(android.R.string.cancel);
        v.k = listener;
    }

    public AlertDialog l() {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(v.h, v.i).setNegativeButton(v.j, v.k).create();
    }

    public void t() {
        l().show();
    }
}
