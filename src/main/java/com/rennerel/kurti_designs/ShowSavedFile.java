/*
 * Shows the image file named by the image extra, with back and delete offered through
 * SavedFileActionListener kinds 0 and 1. deleteImage removes the file, reports the outcome in a
 * toast and closes the screen.
 */
package com.rennerel.kurti_designs;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.SavedFileActionListener;

import base.BaseActivity;

import java.io.File;

/** One saved design, with back and delete. */
public class ShowSavedFile extends BaseActivity {
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_saved_file);
        path = getIntent().getStringExtra("image");
        ((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.back).setOnClickListener(new SavedFileActionListener(this, 0));
        findViewById(R.id.delete).setOnClickListener(new SavedFileActionListener(this, 1));
    }

    public void deleteImage() {
        Toast.makeText(this, new File(path).delete() ? "Image deleted" : "Failed to delete image", Toast.LENGTH_SHORT).show();
        // RESULT_OK is set whether or not the delete worked; SavedFile's onActivityResult reads
        // only the request code.
        setResult(RESULT_OK);
        finish();
    }
}
