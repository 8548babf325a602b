/*
 * Composes the given window root views into one bitmap and hands it to the injected image
 * executor, which compresses it into the given file through BitmapCompressor. The canvas takes the
 * largest measured width and height among the views. Views are drawn in list order, so later
 * windows paint over earlier ones, each after shifting the canvas to suit its window gravity. The
 * returned Screenshot holds no data; the image exists only in the file.
 */
package com.norvavo.android.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.util.bitmap.BitmapCompressor;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class Screenshot implements Serializable {
    private static final long serialVersionUID = -5715713639640167236L;

    public static Screenshot take(List<View> views, Context context, File screenShotFile) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (View view : views) {
            if (maxWidth < view.getMeasuredWidth()) {
                maxWidth = view.getMeasuredWidth();
            }
            if (maxHeight < view.getMeasuredHeight()) {
                maxHeight = view.getMeasuredHeight();
            }
        }
        Screenshot screenshot = new Screenshot();
        try {
            Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            for (View view : views) {
                // save and restore around each view keep one view's translation from carrying over
                // into the next.
                canvas.save();

                // Only window layout params carry gravity and offsets
                WindowManager.LayoutParams lp = null;
                try {
                    lp = (WindowManager.LayoutParams) view.getLayoutParams();
                } catch (ClassCastException e) {
                }

                // Views with no window layout params, including those whose cast failed above, are
                // drawn at the origin.
                if (lp == null) {
                    canvas.translate(0, 0);

                } else if (lp.gravity == Gravity.CENTER) {

                    // Both offsets are zero or negative, so the canvas moves right and down by
                    // half the spare space. An 800x600 window on a 1080x1920 canvas gives dw -140
                    // and dh -660, a shift of (140, 660). The dark translucent background is
                    // painted across the whole canvas first, beneath the window.
                    int dw = (view.getMeasuredWidth() - maxWidth) / 2;
                    int dh = (view.getMeasuredHeight() - maxHeight) / 2;

                    Drawable bg = context.getResources().getDrawable(android.R.drawable.screen_background_dark_transparent);
                    bg.setBounds(new Rect(0, 0, maxWidth, maxHeight));
                    bg.draw(canvas);

                    canvas.translate(-dw, -dh);

                } else if (lp.gravity == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)) {
                    int dw = (view.getMeasuredWidth() - maxWidth) / 2;
                    // Gap between the window's bottom edge and the canvas bottom. For canvas
                    // height 1920, window height 100 and y 64, the view starts at 1756.
                    int frameUnderBottom = maxHeight - (view.getMeasuredHeight() + lp.y);
                    canvas.translate(-dw, frameUnderBottom);

                } else if (lp.gravity == (Gravity.TOP | Gravity.LEFT | Gravity.DISPLAY_CLIP_VERTICAL)) {
                    canvas.translate(lp.x, lp.y);

                } else {
                    canvas.translate(0, 0);
                }

                view.draw(canvas);
                canvas.restore();
            }
            // Queued only when the bitmap was created; after an OutOfMemoryError nothing is
            // written to the file.
            DaggerInjector.get().getImageExecutor().execute(new BitmapCompressor(bitmap, screenShotFile));
        } catch (OutOfMemoryError e) {
            LibLog.log("Screenshot","Not enough memory to create bitmap");
        }

        return screenshot;
    }
}
