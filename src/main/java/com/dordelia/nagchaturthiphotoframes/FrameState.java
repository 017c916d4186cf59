/*
 * Holds static state shared across screens: the current frame drawable, a timestamp taken at class
 * load, the source bitmap for the filters and a selection index.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Bitmap;

import java.util.Date;

public final class FrameState {

    public static int frameResId = R.drawable.pf1;
    public static long timestamp = new Date().getTime();
    public static Bitmap sourceBitmap;
    public static int selectionIndex = 1;
}
