/*
 * Handles clicks in the saved-files screen: action 0 goes back, and any other action opens
 * ShowSavedFile for the screen's current imagePath.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.rennerel.kurti_designs.SavedFile;
import com.rennerel.kurti_designs.ShowSavedFile;

public final class SavedFileClickListener implements View.OnClickListener{
    public final SavedFile file;
    public final int action;

    public SavedFileClickListener(SavedFile file, int action) {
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
                Intent intent = new Intent(file, ShowSavedFile.class);
                intent.putExtra("image", file.imagePath);
                // Request code 1 sends the viewer's result back to SavedFile's onActivityResult.
                // imagePath is read at click time, not when the listener is built.
                file.startActivityForResult(intent, 1);
                break;
        }
    }
}
