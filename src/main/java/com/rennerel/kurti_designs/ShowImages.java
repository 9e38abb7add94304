/*
 * Pages through designs whose resource ids arrive in the imageIds extra, starting at the position
 * extra, or 0 if that extra is absent. The pager's listener keeps startPosition equal to the page
 * on screen, so after swipes it names the design being shown rather than the first one. The back,
 * save and share buttons each get an ImageActionListener, with kinds 0, 1 and 2. saveBitmap writes
 * a given bitmap as a PNG under the first free image_N name.
 */
package com.rennerel.kurti_designs;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.ImageActionListener;
import app.ui.ImageAdapter;
import app.ui.MediaScanListener;
import app.ui.ScaleTransformer;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import pager.ImagePager;

/** Designs one page at a time; back, save, share. */
public class ShowImages extends BaseActivity {
    public ArrayList<Integer> imageIds;
    public int startPosition;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        imageIds = getIntent().getIntegerArrayListExtra("imageIds");
        ImagePager pager = findViewById(R.id.pager);
        pager.adapter = new ImageAdapter(this, imageIds);
        pager.transformer = new ScaleTransformer();
        pager.listener = page -> startPosition = page;
        pager.show(getIntent().getIntExtra("position", 0));
        findViewById(R.id.back).setOnClickListener(new ImageActionListener(this, 0));
        findViewById(R.id.save).setOnClickListener(new ImageActionListener(this, 1));
        findViewById(R.id.share).setOnClickListener(new ImageActionListener(this, 2));
    }

    /**
     * Tries image_0.png, image_1.png and so on until a name is free, so an earlier save is never
     * overwritten; with image_0 and image_1 present, the new file is image_2.png.
     */
    public void saveBitmap(File dir, Bitmap bitmap) {
        File file;
        int n = 0;
        do {
            file = new File(dir, "image_" + n++ + ".png");
        } while (file.exists());
        // A missing directory or a failed write throws here, and then only the failure toast
        // appears. The media scan runs only after a successful write, so the new file is added to
        // the media store.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanListener());
    }
}
