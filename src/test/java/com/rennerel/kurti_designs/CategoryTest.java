/*
 * Robolectric tests of the design grid, the image viewer and its save and share buttons, run with
 * native graphics so bitmaps hold real pixels. The helpers find grid cells by index in the
 * recycler's rows, tap a cell and build ShowImages from the intent that tap started, and replay a
 * down-move-up swipe. The tests check grid layout and navigation, the paging limits and the saved
 * pixels, and that a shared URI reads back the cached PNG.
 */
package com.rennerel.kurti_designs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryTest {

    static ViewGroup rows(Activity screen) {
        // The recycler's first child holds one child per row of two cells.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recycler)).getChildAt(0);
    }

    static View cell(Activity screen, int i) {
        // With two cells per row, index 3 is row 1, column 1, and index 4 is row 2, column 0.
        return ((ViewGroup) rows(screen).getChildAt(i / 2)).getChildAt(i % 2);
    }

    /** Taps a design and opens the viewer it asks for. */
    static ShowImages viewer(OfficeWear grid, int i) {
        cell(grid, i).performClick();
        // The grid only asks for the viewer to start; Robolectric does not launch it, so the
        // helper builds it from that intent.
        return Robolectric.buildActivity(ShowImages.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    static ShowImages viewer(int i) {
        return viewer(Robolectric.buildActivity(OfficeWear.class).setup().get(), i);
    }

    private static void swipe(View view, float from, float to) {
        for (int action : new int[]{0, 2, 1}) { // down, move, up
            // The down event uses from and the others use to, all at y 100, so the pager sees a dx
            // of to minus from.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? from : to, 100, 0));
        }
    }

    @Test
    public void gridShowsThirtyDesignsInTwoColumnsAndTapOpensViewer() {
        PartyWear grid = Robolectric.buildActivity(PartyWear.class).setup().get();
        assertEquals("Party Wear", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        // Thirty designs in two columns make 15 rows, and the last row is full.
        assertEquals(15, rows(grid).getChildCount());
        assertEquals(2, ((ViewGroup) rows(grid).getChildAt(14)).getChildCount());
        ShowImages viewer = viewer(grid, 3);
        assertEquals(grid.designIds, viewer.imageIds);
        assertEquals(3, viewer.startPosition);
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void swipeMovesPageAndSaveWritesShownDesign() {
        ShowImages viewer = viewer(0);
        View pager = viewer.findViewById(R.id.pager);
        // A drag of 250 to the right on page 0 asks for page -1, which the pager ignores.
        swipe(pager, 50, 300);
        assertEquals(0, viewer.startPosition);
        swipe(pager, 300, 50);
        // Two drags of -250 to the left move from page 0 to 1, then to 2.
        swipe(pager, 300, 50);
        assertEquals(2, viewer.startPosition);
        viewer.findViewById(R.id.save).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Designs").listFiles();
        assertEquals(1, saved.length);
        // Save writes the design on screen, index 2, not the one tapped. It creates exactly one
        // new file, whose decoded pixels match the resource's.
        assertTrue(BitmapFactory.decodeResource(viewer.getResources(), viewer.imageIds.get(2)).sameAs(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    @Test
    public void shareSendsProviderUriThatReadsBackTheFile() throws Exception {
        ShowImages viewer = viewer(4);
        viewer.findViewById(R.id.share).performClick();
        // The share click starts a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        byte[] png = viewer.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes();
        // The bytes read through the content resolver must equal the file shared_image.png in the
        // external cache directory.
        assertArrayEquals(Files.readAllBytes(new File(viewer.getExternalCacheDir(), "shared_image.png").toPath()), png);
    }
}
