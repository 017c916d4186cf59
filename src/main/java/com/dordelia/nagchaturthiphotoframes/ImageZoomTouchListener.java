/*
 * Pans, pinch-zooms and rotates an ImageView by rebuilding a matrix from each gesture. Mode 0 is
 * idle, 1 is a one-finger drag and 2 is a two-finger pinch. DOWN and POINTER_DOWN snapshot the
 * current matrix into savedMatrix, and each MOVE starts again from that snapshot and applies the
 * gesture's total change so far. Both matrices are static, so every instance of this listener, and
 * every view it is attached to, shares one transform.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageZoomTouchListener implements View.OnTouchListener {
    public static Matrix currentMatrix = new Matrix();
    public static Matrix savedMatrix = new Matrix();
    /**
     * The mode leaves idle only on DOWN, or on a POINTER_DOWN whose two fingers are more than 10
     * pixels apart.
     */
    int mode = 0;
    PointF midPoint = new PointF();
    PointF startPoint = new PointF();
    /**
     * Finger spacing captured at POINTER_DOWN. The pinch scale is the current spacing divided by
     * this value.
     */
    float oldDistance = 1.0f;
    /**
     * This is set on POINTER_DOWN and cleared on UP or POINTER_UP. MOVE applies rotation only
     * while it is non-null.
     */
    float[] lastPoints = null;
    float startAngle = 0.0f;
    float currentAngle = 0.0f;

    /**
     * Returns the angle, in degrees, of the line from pointer 1 to pointer 0, so it ranges from
     * -180 to 180. For example, pointer 0 at (100,100) and pointer 1 at (0,0) give 45. The event
     * needs at least two pointers.
     */
    private static float computeAngle(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Returns the straight-line distance between the first two pointers. For example, pointers at
     * (0,0) and (30,40) give 50.
     */
    private static float computeSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public final boolean onTouch(View v, MotionEvent rawEvent) {
        ImageView imageView = (ImageView) v;
        String[] actions = new String[]{"DOWN"
                , "UP", "MOVE", "CANCEL", "OUTSIDE",
                "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int masked = rawEvent.getAction();
        int action = masked & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(actions[action]);
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid ").append(masked >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            sb.append(")");
        }
        sb.append("[");
        for (int i = 0; i < rawEvent.getPointerCount(); i++) {
            sb.append("#").append(i);
            sb.append("(pid ").append(rawEvent.getPointerId(i));
            sb.append(")=").append((int) rawEvent.getX(i));
            sb.append(",").append((int) rawEvent.getY(i));
            if (i + 1 < rawEvent.getPointerCount()) {
                sb.append(";");
            }
        }
        sb.append("]");
        switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshots the matrix so that each drag MOVE applies the whole offset from
                // startPoint to an unchanged base, rather than adding up per-event deltas.
                savedMatrix.set(currentMatrix);
                startPoint.set(rawEvent.getX(), rawEvent.getY());
                this.mode = 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                this.lastPoints = null;
                this.mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == 1) {
                    currentMatrix.set(savedMatrix);
                    // The offset is measured from the first touch. For example, starting at
                    // (100,200) and moving to (130,180) translates the snapshot by (30,-20).
                    currentMatrix.postTranslate(rawEvent.getX() - startPoint.x, rawEvent.getY() - startPoint.y);
                } else if (this.mode == 2) {
                    float newDist = computeSpacing(rawEvent);
                    // Scaling is skipped while the fingers are within 10 pixels of each other. For
                    // example, an oldDistance of 100 and a newDist of 150 scale by 1.5 around the
                    // midpoint recorded at POINTER_DOWN.
                    if (newDist > 10.0f) {
                        currentMatrix.set(savedMatrix);
                        float scale = newDist / this.oldDistance;
                        currentMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                    }
                    if (this.lastPoints != null) {
                        this.currentAngle = computeAngle(rawEvent);
                        // Rotation pivots on the view's center rather than the finger midpoint,
                        // and is added after the scale on each MOVE.
                        currentMatrix.postRotate(this.currentAngle - this.startAngle, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.oldDistance = computeSpacing(rawEvent);
                // If the fingers start closer than 10 pixels, the mode stays as it was, but the
                // angle baseline below is still recorded.
                if (this.oldDistance > 10.0f) {
                    savedMatrix.set(currentMatrix);
                    this.midPoint.set((rawEvent.getX(0) + rawEvent.getX(1)) / 2.0f, (rawEvent.getY(0) + rawEvent.getY(1)) / 2.0f);
                    this.mode = 2;
                }
                this.lastPoints = new float[4];
                this.lastPoints[0] = rawEvent.getX(0);
                this.lastPoints[1] = rawEvent.getX(1);
                this.lastPoints[2] = rawEvent.getY(0);
                this.lastPoints[3] = rawEvent.getY(1);
                this.startAngle = computeAngle(rawEvent);
                break;
        }
        // The matrix is reapplied on every event, including events no case handles. Returning true
        // keeps the rest of the gesture coming to this listener.
        imageView.setImageMatrix(currentMatrix);
        return true;
    }
}
