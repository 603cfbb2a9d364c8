package net.ralberen.pan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the dialog wrappers: holds the content view and the plain dialog that shows it.
 * Written in Java so Kotlin callers can use both view/dialog and getView()/getDialog().
 */
public class DialogWrapper {
    private final View view;
    private final Dialog dialog;

    public DialogWrapper(Context context, View view) {
        this.view = view;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The layouts draw their own background.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public View getView() {
        return view;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows the dialog in the middle of the screen.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the dialog at the bottom of the screen, as wide as the screen.
     */
    public void showFullBottom() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
