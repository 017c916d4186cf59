/*
 * Robolectric tests for the saved-pictures screen, seeded with two one-colour JPEGs and a text
 * file in its storage folder. They check the listing order and filter, that a tap moves the
 * preview and static selection, and that share sends the selected file through a chooser. They
 * also check that share stays hidden with nothing saved, and that a boot broadcast sets the
 * selection as wallpaper.
 */
package com.dordelia.nagchaturthiphotoframes;

import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.near;
import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Set by startWithTwoSaved; this is the red picture, expected at index 1.
     */
    private File older;
    private File newer;

    @After
    public void tearDown() {
        // selectedBitmap is static, so it is cleared to keep one test's choice out of the next.
        GalleryActivity.selectedBitmap = null;
    }

    private GalleryActivity startWithTwoSaved() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "NagChaturthiPhotoFrames");
        // Written first, with the larger numeric name prefix; the listing puts it at index 0.
        newer = writeJpeg(new File(folder, "1700000002000NagChaturthiPhotoFrames.jpg"), 60, 40, Color.BLUE);
        older = writeJpeg(new File(folder, "1700000001000NagChaturthiPhotoFrames.jpg"), 60, 40, Color.RED);
        // A non-JPEG in the same folder; the two-file count shows it is skipped.
        new FileWriter(new File(folder, "notes.txt")).append("not a picture").close();
        return Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    private static int previewPixel(GalleryActivity activity) {
        // Assumes the preview holds a BitmapDrawable; any pixel works, since each file is one
        // colour.
        return ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap().getPixel(5, 5);
    }

    private static void tap(GalleryActivity activity, int position) {
        ((Gallery) activity.findViewById(R.id.gallery1)).performItemClick(null, position, position);
    }

    @Test
    public void savedPicturesNewestFirstAndTapSelects() throws Exception {
        GalleryActivity activity = startWithTwoSaved();
        assertEquals(2, activity.imageFiles.length);
        assertEquals(newer, activity.imageFiles[0]);
        assertEquals(older, activity.imageFiles[1]);
        assertEquals(2, ((Gallery) activity.findViewById(R.id.gallery1)).getAdapter().getCount());
        // Before any tap, the first (newest) picture is previewed; near allows for JPEG loss.
        assertTrue(near(Color.BLUE, previewPixel(activity)));
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());

        tap(activity, 1);

        assertEquals(1, activity.selectedIndex);
        assertTrue(near(Color.RED, previewPixel(activity)));
        assertTrue(near(Color.RED, GalleryActivity.selectedBitmap.getPixel(5, 5)));
    }

    @Test
    public void shareSendsSelectedPictureThroughChooser() throws Exception {
        GalleryActivity activity = startWithTwoSaved();
        // Selects the red file, so the shared stream must be that file's Uri.
        tap(activity, 1);
        activity.shareButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(older), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void noSavedPicturesKeepsShareHidden() {
        // This test writes no files, so there is nothing to share.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.GONE, activity.shareButton.getVisibility());
    }

    @Test
    public void bootSetsSelectedPictureAsWallpaper() throws Exception {
        GalleryActivity activity = startWithTwoSaved();
        tap(activity, 0);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the broadcast receiver queued on the main looper before reading the wallpaper.
        shadowOf(Looper.getMainLooper()).idle();

        WallpaperManager manager = WallpaperManager.getInstance(app);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // A width of 60 matches the blue file, so the picture is set at its stored size.
        assertEquals(60, wallpaper.getWidth());
        assertTrue(near(Color.BLUE, wallpaper.getPixel(5, 5)));
    }
}
