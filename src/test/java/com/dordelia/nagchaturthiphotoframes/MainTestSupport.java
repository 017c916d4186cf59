package com.dordelia.nagchaturthiphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

// Helpers shared by the app's tests.
final class MainTestSupport {

    private MainTestSupport() {
    }

    // Robolectric starts online; offline means no active network.
    static void setOnline(boolean online) {
        // Only the offline case changes anything, so passing true cannot bring back a network
        // removed earlier in the same test.
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network info, getActiveNetworkInfo gives null, which is how offline
            // shows to callers.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    // The ad timers run on a real thread: sleep a little and run what they post, until done.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails the test after 10 s instead of hanging when the condition never comes true.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            // Idling the main looper runs whatever the timer thread posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A real JPEG of one colour.
    static File writeJpeg(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is still lossy, so callers compare colours with near() rather than
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    // Whether two colours are within JPEG's rounding of each other.
    static boolean near(int expected, int actual) {
        // Each channel must differ by less than 12: 200 against 211 passes, 200 against 212 fails.
        // Alpha is not compared.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }
}
