/*
 * Robolectric tests of the main screen, run offline or online by faking connectivity before setup.
 * Offline, the screen appears at once; online, a progress dialog covers the interstitial wait,
 * which ends by showing the ad or by giving up after MAX_TICKS ticks. The tests also cover picking
 * or shooting a photo into the static FrameState.sourceBitmap, cancelled results, the store
 * buttons and the exit flow on back. Tests that wait on the ad timers poll with waitFor, since
 * those timers run on a real thread.
 */
package com.dordelia.nagchaturthiphotoframes;

import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.near;
import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.setOnline;
import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.waitFor;
import static com.dordelia.nagchaturthiphotoframes.MainTestSupport.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // sourceBitmap is static, so it is cleared to stop one test's picture from satisfying
        // another test's asserts.
        FrameState.sourceBitmap = null;
    }

    private static MainActivity start(boolean online) {
        // Connectivity must be set before setup, when the activity chooses between the ad path and
        // the plain screen.
        setOnline(online);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineShowsMainScreenAtOnceWithBannerAndTracker() {
        MainActivity activity = start(false);
        assertNotNull(activity.findViewById(R.id.gallery));
        FrameLayout banner = (FrameLayout) activity.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertNotNull(activity.trackers.get(TrackerId.APP_TRACKER));
        // No dialog at all, because the offline path skips the progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlineShowsInterstitialBehindProgressThenMainScreen() throws Exception {
        final MainActivity activity = start(true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The main layout is not yet set while the dialog waits on the ad.
        assertNull(activity.findViewById(R.id.camera));

        waitFor(() -> activity.findViewById(R.id.camera) != null);
        assertFalse(progress.isShowing());
        // An ad that loads in time leaves the tick count at 0.
        assertEquals(0, activity.adCounter);
    }

    @Test
    public void onlineGivesUpOnAnAdThatNeverLoads() throws Exception {
        final MainActivity activity = start(true);
        // Swaps in a fresh InterstitialAd that this test never loads, so every tick misses until
        // MAX_TICKS.
        activity.interstitialAd = new InterstitialAd(activity);
        waitFor(() -> activity.findViewById(R.id.camera) != null);
        // Exactly MAX_TICKS misses are counted before the activity gives up.
        assertEquals(AdTimerTask.MAX_TICKS, activity.adCounter);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedPictureIsScaledToScreenAndOpensFrames() throws Exception {
        MainActivity activity = start(false);
        click(activity, R.id.gallery);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker uses request code 0, while the camera uses 1888.
        assertEquals(0, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());

        // The photo is three screens wide and one screen tall, so fitting its width to the screen
        // scales it by one third.
        File photo = writeJpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/big.jpg"),
                MainActivity.screenWidth * 3, MainActivity.screenHeight, Color.RED);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Bitmap bitmap = FrameState.sourceBitmap;
        assertEquals(MainActivity.screenWidth, bitmap.getWidth());
        // Height is H/3, allowing 1 for rounding. For example, a 480x800 screen gives a 1440x800
        // photo, scaled to 480 wide and about 266.67 tall, so 266 or 267.
        assertEquals(MainActivity.screenHeight / 3, bitmap.getHeight(), 1);
        assertTrue(near(Color.RED, bitmap.getPixel(5, 5)));
        // The file on disk keeps its full width; only the in-memory copy is scaled.
        assertEquals(MainActivity.screenWidth * 3, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        assertEquals(FramesGallery.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraPhotoIsStoredScaledAndOpensFrames() throws Exception {
        MainActivity activity = start(false);
        click(activity, R.id.camera);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1888, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // The shot is smaller than the screen and is written to the cache as the camera's output.
        File shot = writeJpeg(new File(activity.getCacheDir(), "shot.jpg"),
                MainActivity.screenWidth / 2, MainActivity.screenHeight / 4, Color.BLUE);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));

        // The shot is also written to a fixed path on external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "myDir/myPicName.jpg").length() > 0);
        Bitmap bitmap = FrameState.sourceBitmap;
        // Robolectric's MediaStore decoder gives a blank square, so only the size is checked here
        assertEquals(Math.min(MainActivity.screenWidth, MainActivity.screenHeight), bitmap.getWidth());
        assertEquals(FramesGallery.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledResultStartsNothing() {
        MainActivity activity = start(false);
        click(activity, R.id.gallery);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Drops the picker intent so the next check sees only what the result starts.
        shadowOf(activity).clearNextStartedActivities();
        // A cancelled result with null data must neither start anything nor set a bitmap.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(FrameState.sourceBitmap);
    }

    @Test
    public void moreAndRateOpenTheStore() {
        MainActivity activity = start(false);
        click(activity, R.id.mainmore);
        // More opens the publisher search page; rate opens this package's details page.
        assertEquals("market://search?q=pub:Dordelia", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.mainrate);
        assertEquals("market://details?id=com.dordelia.nagchaturthiphotoframes",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnlineShowsExitAdThenExitDialog() throws Exception {
        final MainActivity activity = start(true);
        // Waits out the startup ad flow before pressing back.
        waitFor(() -> activity.findViewById(R.id.camera) != null);

        activity.onBackPressed();
        // Online, back goes through the exit ad before the dialog appears.
        waitFor(() -> activity.exitDialog != null && activity.exitDialog.isShowing());
        click(activity.exitDialog, R.id.cancelimg);
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back brings the dialog back.
        waitFor(() -> activity.exitDialog.isShowing());
        String[] expected = {"market://search?q=pub:Dordelia",
                "market://details?id=com.dordelia.nagchaturthiphotoframes",
                "market://details?id=" + App1Listener.APP_ID, "market://details?id=" + App2Listener.APP_ID};
        int[] ids = {R.id.more, R.id.rate, R.id.app1, R.id.app2};
        // Each button must start a view intent with its matching link, in the order of ids.
        for (int i = 0; i < ids.length; i++) {
            click(activity.exitDialog, ids[i]);
            assertEquals(expected[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }
        click(activity.exitDialog, R.id.exitimg);
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineClosesTheApp() {
        MainActivity activity = start(false);
        // Offline, back finishes at once and never builds the exit dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(activity.exitDialog);
    }

    /**
     * Dialog overload of click, used for the exit dialog's buttons.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
