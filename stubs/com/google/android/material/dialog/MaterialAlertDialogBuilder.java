// Stand-in for Material Components' MaterialAlertDialogBuilder: fills AlertParams and builds an android.app.AlertDialog.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Unlike Material Components, this stub builds a platform android.app.AlertDialog without Material
 * styling. From the params it takes only the title, message and cancelable flag, plus the view and
 * the positive and negative buttons.
 */
public class MaterialAlertDialogBuilder {

    // the dialog parameters
    public final AlertController.AlertParams a = new AlertController.AlertParams();
    private final Context context;
    private View view;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    // setView
    public MaterialAlertDialogBuilder b(View view) {
        this.view = view;
        return this;
    }

    // setPositiveButton
    public MaterialAlertDialogBuilder b_5(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    // setNegativeButton
    public MaterialAlertDialogBuilder a_5(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    // create
    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(a.f)
                .setMessage(a.h)
                .setCancelable(a.r)
                .setView(view);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    // show
    public AlertDialog b() {
        AlertDialog dialog = a();
        dialog.show();
        return dialog;
    }
}
