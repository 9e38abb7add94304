/*
 * Dismisses the dialog it was built with whenever the view it is attached to is tapped.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.rennerel.kurti_designs.MainActivity;

public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
