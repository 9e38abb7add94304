/*
 * Handles the image viewer's buttons, with action picking the behavior. Action 0 goes back. Action
 * 1 decodes the currently shown drawable resource and saves it through ShowImages.saveBitmap into
 * a Designs folder under the public Pictures directory. Any other action writes the image to a PNG
 * in the external cache and shares it through a chooser. Actions 1 and up also store the decoded
 * bitmap in images.bitmap.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rennerel.kurti_designs.ShowImages;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageActionListener implements View.OnClickListener{
    public final ShowImages images;
    public final int action;

    public ImageActionListener(ShowImages images, int action) {
        this.action = action;
        this.images = images;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                images.onBackPressed();
                break;
            case 1:
                // startPosition must be a valid index into imageIds; unboxing throws on a
                // null entry.
                int currentImageId = images.imageIds.get(images.startPosition);
                images.bitmap = BitmapFactory.decodeResource(images.getResources(), currentImageId);
                Bitmap resizedBitmap = images.bitmap;

                // mkdirs is only attempted when the folder is missing; if it returns false,
                // nothing is saved and only a toast is shown.
                File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Designs");
                if (!mediaStorageDir.exists()) {
                    if (mediaStorageDir.mkdirs()) {
                        // Folder created successfully, save the image there
                       images. saveBitmap(mediaStorageDir, resizedBitmap);
                    } else {
                        // Failed to create folder, display an error message
                        Toast.makeText(images, "Failed to create folder", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Folder already exists, save the image there
                    images.saveBitmap(mediaStorageDir, resizedBitmap);
                }
                break;

            default:
                // Stays null if any step in the try block throws, which leads to the failure toast
                // below instead of an empty share.
                Uri imageUri = null;
                // Same index rule as action 1: startPosition must point inside imageIds.
                int imageId = images.imageIds.get(images.startPosition);
                images.bitmap = BitmapFactory.decodeResource(images.getResources(), imageId);
                Bitmap bitmap = images.bitmap;
                try {
                    // A fixed file name means each share overwrites the previously cached image.
                    File cachePath = new File(images.getExternalCacheDir(), "shared_image.png");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                    stream.close();
                    imageUri = FileProvider.getUriForFile(images, cachePath);
                } catch (Exception e) {
                    Toast.makeText(images, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (imageUri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The image is passed as a content URI from FileProvider rather than as a file
                    // path.
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here"); // Optional subject
                    intent.setType("image/png");
                    images.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(images, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
