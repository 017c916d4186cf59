/*
 * Robolectric tests for the frame picker screen. A full setup must fill the grid and the banner, a
 * tap must record the frame and open the editor, and the back arrow must leave the screen.
 */
package com.dordelia.nagchaturthiphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramesGalleryTest {

    @Test
    public void tappedFrameOpensEditorWithThatFrame() {
        FramesGallery gallery = Robolectric.buildActivity(FramesGallery.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.framegallery);
        // Expects ten frames in the grid, with at least one cell already laid out.
        assertEquals(10, grid.getAdapter().getCount());
        assertTrue(grid.getChildCount() > 0);
        assertTrue(((FrameLayout) gallery.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);

        // Position 3 is the fourth frame, so pf4 is expected.
        grid.performItemClick(null, 3, 3);

        assertEquals(R.drawable.pf4, FrameState.frameResId);
        assertEquals(PhotoFrameActivity.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        // The picker finishes itself after launching the editor.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backArrowLeaves() {
        FramesGallery gallery = Robolectric.buildActivity(FramesGallery.class).setup().get();
        gallery.findViewById(R.id.back).performClick();
        assertTrue(gallery.isFinishing());
    }
}
