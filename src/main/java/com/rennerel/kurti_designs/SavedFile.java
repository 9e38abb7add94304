/*
 * Lists every file in the public Pictures/Designs folder in a two-column grid of paths, sorted by
 * path. onCreate wires the back button, gives the adapter this activity as its context, fills the
 * adapter with load and then attaches it to the recycler. onActivityResult reruns load whenever a
 * screen started with request code 1 returns, so the grid matches the folder again.
 */
package com.rennerel.kurti_designs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageAdapter;
import app.ui.SavedFileClickListener;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** The designs saved in Pictures/Designs. */
public class SavedFile extends BaseActivity {
    public String imagePath;
    private final ImageAdapter adapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_file);
        findViewById(R.id.back).setOnClickListener(new SavedFileClickListener(this, 0));
        adapter.context = this;
        load();
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Rebuilds the whole list on each call. listFiles returns null when the folder is missing or
     * unreadable, which leaves the grid empty. Paths are sorted as strings, so image_10.png comes
     * before image_2.png.
     */
    private void load() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Designs").listFiles();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            paths.add(file.getPath());
        }
        Collections.sort(paths);
        adapter.items = paths;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            load();
        }
    }
}
