/*
 * A View added beside a GLSurfaceView while a screenshot is drawn, which paints the GL content in
 * its own place. Its draw queues a task on the GL thread through queueEvent, reads pixels with the
 * GLSurfaceViewWrapper given by setWrapper, waits on a latch until that task finishes, and draws
 * the bitmap at the canvas origin. With no wrapper or no pixels, it paints a bordered "OpenGL"
 * label sized to this view instead. After drawing it hides the GLSurfaceView, and ScreenshotHelper
 * makes it visible again when it removes this view.
 */
package com.norvavo.android.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.norvavo.android.log.LibLog;
import com.norvavo.android.util.Common;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenGLViewWrapper extends View {
    private static final String TAG = OpenGLViewWrapper.class.getSimpleName();
    private Paint borderPaint = new Paint();
    private Paint watermarkPaint;
    private GLSurfaceView glView;
    /**
     * May be null, in which case only the label is drawn.
     */
    GLSurfaceViewWrapper glWrapper;

    public OpenGLViewWrapper(Context context) {
        super(context);

        // Draw a black border
        borderPaint.setARGB(128, 0, 0, 0);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);

        watermarkPaint = new Paint();
        watermarkPaint.setTextAlign(Paint.Align.CENTER);
        watermarkPaint.setLinearText(true);
        watermarkPaint.setARGB(128, 64, 64, 64);
        watermarkPaint.setTypeface(Typeface.MONOSPACE);
        watermarkPaint.setTextSize(24f);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        // setGlView must have been called before this view is drawn.
        drawGLView(glView, canvas);
        // Stays GONE until ScreenshotHelper.removeOpenGLViewWrapper sets it visible again.
        glView.setVisibility(View.GONE);
    }

    public GLSurfaceView getGlView() {
        return glView;
    }

    public void setGlView(GLSurfaceView glSurfaceView) {
        this.glView = glSurfaceView;
    }

    public void setWrapper(GLSurfaceViewWrapper glWrapper) {
        this.glWrapper = glWrapper;
    }

    private void drawGLView(GLSurfaceView glView, Canvas canvas) {
        int []viewLocation = new int[2];
        glView.getLocationOnScreen(viewLocation);

        LibLog.log(TAG, "Attempting to overlay actual OpenGL content...");
        if (!overlayGLSurfaceContent(glView, canvas)) {
            overlayGLWatermark(canvas);
        }
    }

    private void overlayGLWatermark(Canvas canvas) {
        LibLog.log(TAG, "Unable to overlay OpenGL content; using placeholder instead");

        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        // Insets 4 px on each side. For a 200x100 view the rectangle runs from (4,4) to (196,96),
        // and the text is centred on x 100 with its baseline at y 50.
        bounds.inset(4, 4);
        canvas.drawRect(bounds, borderPaint);
        canvas.drawText("OpenGL", bounds.left + bounds.width() / 2, bounds.top + bounds.height() / 2, watermarkPaint);
    }

    private boolean overlayGLSurfaceContent(final GLSurfaceView glView, final Canvas canvas) {
        if (glView == null) {
            throw new IllegalArgumentException("GLSurfaceView must not be null");
        }
        if (canvas == null) {
            throw new IllegalArgumentException("Canvas must not be null");
        }

        // Copied to a final local so the runnable uses the same value that was checked here.
        final GLSurfaceViewWrapper wrapper = glWrapper;
        if (wrapper == null) {
            LibLog.log(TAG, "No GLSurfaceViewWrapper found for this GLSurfaceView");
            return false;
        }

        // Make sure the GLSurfaceView is rendering
        LibLog.log(TAG, "Waiting for GL rendering pass...");
        final int previousRenderMode = glView.getRenderMode();
        // requestRender asks for a fresh frame, and the queued task below puts the earlier render
        // mode back on the GL thread.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glView.requestRender();

        final CountDownLatch latch = new CountDownLatch(1);
        // Set on the GL thread and read on this one after the latch, so the atomic carries the
        // outcome across threads.
        final AtomicBoolean screenshotTaken = new AtomicBoolean();

        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                LibLog.log(TAG, "Frame rendered; attempting to read pixels...");

                // Reset the render mode of the GLSurfaceView
                glView.setRenderMode(previousRenderMode);

                Bitmap screenshot = wrapper.savePixels();
                if (screenshot != null) {
                    LibLog.log(TAG, "OpenGL pixels read successfully");

                    // Draw the screenshot we extracted from the underlying surface to
                    // the given canvas.
                    Rect src = new Rect(0, 0, screenshot.getWidth(), screenshot.getHeight());
                    // Equal source and destination rectangles copy the bitmap at its own size,
                    // with no scaling, placed at the canvas's top-left.
                    Rect dst = new Rect(0, 0, screenshot.getWidth(), screenshot.getHeight());
                    canvas.drawBitmap(screenshot, src, dst, null);

                    screenshotTaken.set(true);

                } else {
                    LibLog.log(TAG, "Could not read OpenGL pixels");
                    screenshotTaken.set(false);
                }

                // Counted down in both branches, so the waiting thread is released whether or not
                // pixels were read.
                latch.countDown();
            }
        });

        // Wait for the other thread to finish acquiring the pixels
        Common.waitOnLatch(latch);

        return screenshotTaken.get();
    }
}
