/*
 * Opens the SavedFile screen on every tap, whatever its kind. onClick never reads its view, so a
 * null view works, and NavigationListener relies on that.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.rennerel.kurti_designs.MainActivity;
import com.rennerel.kurti_designs.SavedFile;

/** The main screen's animation opens the saved designs. */
public final class LottieClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LottieClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SavedFile.class));
    }
}
