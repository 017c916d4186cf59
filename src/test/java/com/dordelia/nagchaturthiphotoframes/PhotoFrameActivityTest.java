/*
 * Robolectric tests of the photo-frame screen. Each test puts a 40x30 photo of one colour and
 * frame pf1 into FrameState's static fields, builds the activity, and then clicks its buttons:
 * first opens the frame choice, second saves, third opens filters, fourth sets text and fifth sets
 * style. The tests then check the dialogs, caption, stored preferences, saved JPEG, broadcasts and
 * touch transforms that result. AsyncTask work runs inline, and the main looper is idled after
 * setup and after every click, so queued work has finished before anything is asserted.
 */
package com.dordelia.nagchaturthiphotoframes;

import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {
    /**
     * Fill colour of the test photo. The filter and saved-picture checks derive their expected
     * values from its channels 200, 100 and 40.
     */
    private static final int PHOTO_COLOR = Color.rgb(200, 100, 40);

    private ActivityController<PhotoFrameActivity> controller;
    private PhotoFrameActivity activity;

    @Before
    public void setUp() {
        // The static inputs are set before the activity is built. Being static they outlive each
        // activity, so every test sets them afresh.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        FrameState.sourceBitmap = photo;
        FrameState.frameResId = R.drawable.pf1;
        // The shared zoom matrix is static too. Without this reset, one test's pinch or pan would
        // carry over and shift the absolute scale and translation that
        // pinchZoomsAndFingerPansThePhoto expects.
        ImageZoomTouchListener.currentMatrix.reset();
        // Runs AsyncTask background work on the calling thread, so only the main looper still
        // needs idling for results to land.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the first click.
        controller = Robolectric.buildActivity(PhotoFrameActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs every main-looper task that is due now. Clicks and dialog buttons post work there, and
     * asserts made before it runs would see old state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Both the frame dialog and the filter dialog show their choices in a gallery2 grid, so this
     * reads it from whichever dialog opened last.
     */
    private static GridView dialogGrid() {
        return (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gallery2);
    }

    @Test
    public void framesDialogReplacesTheFrame() {
        click(R.id.first);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialogGrid();
        // Ten frame choices are expected.
        assertEquals(10, grid.getAdapter().getCount());
        // Position 2 is the third item, so the frame must become pf3. Picking a frame also closes
        // the dialog.
        grid.performItemClick(null, 2, 2);
        assertEquals(R.drawable.pf3, FrameState.frameResId);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filtersAreComputedFromThePhotoAndTheTappedOneShown() {
        click(R.id.third);
        GridView grid = dialogGrid();
        assertEquals(9, grid.getAdapter().getCount());
        // Luminance weights applied to the photo colour: 0.299*200 + 0.587*100 + 0.114*40 = 59.8 +
        // 58.7 + 4.56 = 123.06, which truncates to 123.
        int grey = (int) (0.299 * 200 + 0.587 * 100 + 0.114 * 40);
        // (39, 29) is the bottom-right pixel of the 40x30 photo, so the filter must cover the
        // whole bitmap.
        assertEquals(Color.rgb(grey, grey, grey), activity.frameBitmaps[0].getPixel(39, 29));
        // Each channel here is 255 minus the photo's: 255-200=55, 255-100=155, 255-40=215.
        assertEquals(Color.rgb(55, 155, 215), activity.frameBitmaps[1].getPixel(39, 29));
        assertEquals(Color.rgb(255, 160, 100), activity.frameBitmaps[4].getPixel(0, 0));
        assertEquals(Color.rgb(200, 75, 0), activity.frameBitmaps[8].getPixel(0, 0));

        // The preview must hold the very same bitmap object as filter 1, not a copy, and the
        // dialog must close.
        grid.performItemClick(null, 1, 1);
        Bitmap shown = ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
        assertSame(activity.frameBitmaps[1], shown);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the text dialog and checks that its input is prefilled with the last text (empty when
     * none). It then types the new text, presses the positive button and idles so the result is
     * applied.
     */
    private void writeText(String text) {
        click(R.id.fourth);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        assertEquals(activity.lastText == null ? "" : activity.lastText, input.getText().toString());
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void textDialogPutsRedCaptionAndKeepsIt() {
        writeText("Naga Panchami");
        assertEquals("Naga Panchami", activity.captionView.getText().toString());
        assertEquals(Color.RED, activity.captionView.getCurrentTextColor());
        assertEquals("Naga Panchami", activity.preferences.getString("text", null));

        // An empty entry must still be stored as "" rather than leaving the old text in place.
        writeText("");
        assertEquals("", activity.captionView.getText().toString());
        assertEquals("", activity.preferences.getString("text", null));
    }

    @Test
    public void styleDialogColourFontAndOk() {
        // commit() writes synchronously, so the style dialog finds "Kept" under "text" when it
        // opens.
        activity.preferencesEditor.putString("text", "Kept").commit();
        click(R.id.fifth);
        Dialog style = ShadowDialog.getLatestDialog();
        TextView title = (TextView) style.findViewById(R.id.text);
        assertEquals("Kept", title.getText().toString());

        style.findViewById(R.id.fcolor).performClick();
        assertTrue(activity.colorDialog.isShowing());
        // List item 4 must give blue to both the caption and the dialog's preview title, and close
        // the colour list.
        shadowOf(activity.colorList).performItemClick(4);
        assertEquals(Color.BLUE, activity.captionView.getCurrentTextColor());
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        assertFalse(activity.colorDialog.isShowing());

        style.findViewById(R.id.fstyle).performClick();
        assertTrue(activity.styleDialog.isShowing());
        // List item 1 must apply zombieFont, not kingthingsFont, to the caption and the title
        // alike.
        shadowOf(activity.styleList).performItemClick(1);
        assertSame(activity.zombieFont, activity.captionView.getTypeface());
        assertNotSame(activity.kingthingsFont, activity.captionView.getTypeface());
        assertSame(activity.zombieFont, title.getTypeface());
        assertFalse(activity.styleDialog.isShowing());

        // After OK the caption must read the stored text and the style dialog must be closed.
        style.findViewById(R.id.ok).performClick();
        assertEquals("Kept", activity.captionView.getText().toString());
        assertFalse(style.isShowing());
    }

    @Test
    public void saveWritesFramedJpegAndOpensSavedPictures() {
        activity.captionView.setText("Saved");
        click(R.id.second);
        // Folder the save is expected in. It must hold exactly one file, named with digits
        // followed by NagChaturthiPhotoFrames.jpg.
        File folder = new File(Environment.getExternalStorageDirectory(), "NagChaturthiPhotoFrames");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+NagChaturthiPhotoFrames\\.jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.fullFrame.getWidth(), picture.getWidth());
        // pf1 is a 12dp ring: its colour at the edge, the photo inside it (past the caption's strokes)
        assertTrue(near(Color.rgb(0xD3, 0x2F, 0x2F), picture.getPixel(2, 2)));
        boolean photoShown = false;
        // Any one pixel in row 20 from x=12 to 39 matching the photo colour is enough, so caption
        // strokes covering part of the row do not fail the test.
        for (int x = 12; x < 40; x++) {
            photoShown |= near(PHOTO_COLOR, picture.getPixel(x, 20));
        }
        assertTrue(photoShown);

        assertEquals("Saved Successfully...", ShadowToast.getTextOfLatestToast());
        // The first broadcast must ask the media scanner to scan the saved file's path. After that
        // the gallery screen must be started.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveIntoMissingFolderIsNotReportedAsSaved() {
        // The frame folder is removed before saving. The save must then neither show the success
        // toast nor open the gallery.
        activity.frameFolder.delete();
        click(R.id.second);
        assertNotEquals("Saved Successfully...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds a MotionEvent from x,y pairs, one pointer per pair with ids 0, 1, …. The remaining
     * obtain() arguments are zero meta and button state, precision 1, and zero device, edge flags,
     * source and flags.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesCaption() {
        FrameLayout.LayoutParams before = (FrameLayout.LayoutParams) activity.captionView.getLayoutParams();
        int left = before.leftMargin;
        int top = before.topMargin;
        // Dragging from (10,10) to (60,40) is a move of (50,30), which must be added to the
        // caption's left and top margins.
        activity.captionView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        activity.captionView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 60, 40));
        FrameLayout.LayoutParams after = (FrameLayout.LayoutParams) activity.captionView.getLayoutParams();
        assertEquals(left + 50, after.leftMargin);
        assertEquals(top + 30, after.topMargin);
    }

    @Test
    public void pinchZoomsAndFingerPansThePhoto() {
        float[] values = new float[9];
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // (1 << 8) puts pointer index 1 in the action's pointer-index bits, so this is the second
        // finger going down. The fingers are 100 px apart at x=100 and x=200.
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 100, 200, 100));
        // The fingers spread to x=50 and x=250, 200 px apart, so the scale must double to 2.
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        activity.previewImage.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
        // Both fingers are lifted so the next DOWN starts a one-finger pan, not a pinch.
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << 8), 50, 100, 250, 100));
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 100));

        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        activity.previewImage.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 30, 15));
        activity.previewImage.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
        // Doubling about the fingers' midpoint (150,100) gives a translation of 150-2*150=-150 and
        // 100-2*100=-100. Dragging from (10,10) to (30,15) then adds 20 and 5, while the scale
        // stays 2.
        assertEquals(-150f + 20f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(-100f + 5f, values[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void captionSurvivesRecreation() {
        activity.captionView.setText("Stays");
        // recreate() destroys this instance and builds a new one, whose caption must still show
        // the text.
        PhotoFrameActivity recreated = controller.recreate().get();
        assertNotSame(activity, recreated);
        assertEquals("Stays", recreated.captionView.getText().toString());
    }
}
