/*
 * Checks SavedFile's gallery of saved designs and ShowSavedFile's delete path. It saves images
 * through CategoryTest's viewer and reads the grid with that class's rows and cell helpers. Native
 * graphics mode lets the saved PNGs decode to real bitmaps, so the drawable's intrinsic width can
 * be above zero.
 */
package com.rennerel.kurti_designs;

import static com.rennerel.kurti_designs.CategoryTest.cell;
import static com.rennerel.kurti_designs.CategoryTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedTest {

    /** Saves designs through the viewer, then opens the gallery. */
    private static SavedFile gallery(int count) {
        // Saving happens before the gallery is built, since the tests read its rows straight after
        // setup.
        for (int i = 0; i < count; i++) {
            CategoryTest.viewer(i).findViewById(R.id.save).performClick();
        }
        return Robolectric.buildActivity(SavedFile.class).setup().get();
    }

    @Test
    public void galleryListsSavedImages() {
        assertEquals(0, rows(gallery(0)).getChildCount());
        // With the stub RecyclerView, three cells make two rows only when the grid has two
        // columns: cells 0 and 1 share a row and cell 2 starts the next.
        assertEquals(2, rows(gallery(3)).getChildCount());
    }

    @Test
    public void tapOpensImageAndDeleteReloadsGallery() {
        SavedFile gallery = gallery(3);
        cell(gallery, 1).performClick();
        IntentForResult next = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(1, next.requestCode);
        assertEquals(ShowSavedFile.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(next.intent.getStringExtra("image").endsWith("Designs/image_1.png"));
        ShowSavedFile viewer = Robolectric.buildActivity(ShowSavedFile.class, next.intent).setup().get();
        assertTrue(((ImageView) viewer.findViewById(R.id.image)).getDrawable().getIntrinsicWidth() > 0);
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(new File(viewer.path).exists());
        assertTrue(viewer.isFinishing());
        // Robolectric does not route the viewer's result to the gallery, so it is handed over
        // here. The reload leaves two cells, which fit in one row.
        shadowOf(gallery).receiveResult(next.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(1, rows(gallery).getChildCount());
        gallery.findViewById(R.id.back).performClick();
        assertTrue(gallery.isFinishing());
    }
}
