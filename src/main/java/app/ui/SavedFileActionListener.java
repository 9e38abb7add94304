/*
 * Handles the saved-image viewer's buttons: action 0 goes back, and any other action calls
 * deleteImage on the ShowSavedFile it was built with.
 */
package app.ui;

import android.view.View;

import com.rennerel.kurti_designs.ShowSavedFile;

public final class SavedFileActionListener implements View.OnClickListener{
    public final ShowSavedFile file;
    public final int action;

    public SavedFileActionListener(ShowSavedFile file, int action) {
        this.action = action;
        this.file = file;
    }


    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                file.onBackPressed();
                break;
            default:
                file.deleteImage();
                break;
        }
    }
}
