/*
 * Back-button handler for the category screen. Only kind 9 acts, by calling the activity's
 * onBackPressed; any other kind ignores the tap.
 */
package clicks;

import android.view.View;

import com.rennerel.kurti_designs.OfficeWear;

/** Kind 9: the category screen's back button. */
public final class BackClickListener implements View.OnClickListener {
    public final OfficeWear activity;
    public final int kind;

    public BackClickListener(OfficeWear activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 9) {
            activity.onBackPressed();
        }
    }
}
