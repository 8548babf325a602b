/*
 * Records the GL object that a GLSurfaceView passes to its GLWrapper, and later uses it to read
 * the surface's pixels into an Android Bitmap. wrap stores the GL in an atomic reference, because
 * it is set on one thread and read on another. savePixels reads a view-sized framebuffer into a
 * reused int array, flips the rows, swaps the red and blue bytes, and builds a bitmap. In this
 * document savePixels runs through GLSurfaceView.queueEvent, so the read happens on the GL thread.
 */
package com.norvavo.android.screenshot;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.norvavo.android.log.LibLog;

import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public class GLSurfaceViewWrapper implements GLSurfaceView.GLWrapper {
    private static final String TAG = GLSurfaceViewWrapper.class.getSimpleName();
    private GLSurfaceView glSurfaceView;
    private AtomicReference<GL> gl = new AtomicReference<GL>();
    /**
     * Reused between calls and reallocated only when width times height changes.
     */
    private int []pixels = null;
    /**
     * The previous result is recycled on the next successful call, so a caller must be done with
     * one bitmap before asking for another.
     */
    private Bitmap screenshotCache = null;

    public GLSurfaceViewWrapper(GLSurfaceView glSurfaceView) {
        if (glSurfaceView != null) {
            this.glSurfaceView = glSurfaceView;
        } else {
            throw new IllegalArgumentException("GLSurfaceView must not be null");
        }
    }

    /**
     * Returns null when no GL has been recorded yet, or when memory runs out.
     */
    public Bitmap savePixels() {
        GL10 gl = (GL10) this.gl.get();
        if (gl == null) {
            return null;
        }
        try {
            int screenshotWidth = glSurfaceView.getWidth();
            int screenshotHeight = glSurfaceView.getHeight();

            // Must be sized before captureGLPixels, which wraps this field rather than a
            // parameter.
            if (pixels == null || (screenshotWidth * screenshotHeight != pixels.length)){
                pixels = new int[screenshotWidth * screenshotHeight];
            }

            pixels = captureGLPixels(gl, screenshotWidth, screenshotHeight);
            pixels = correctCapturedPixels(pixels, screenshotWidth, screenshotHeight);

            if (screenshotCache != null) {
                LibLog.log(TAG, "Recycling old OpenGL screneshot cache bitmap");
                screenshotCache.recycle();
            }
            screenshotCache = Bitmap.createBitmap(pixels, screenshotWidth, screenshotHeight, Bitmap.Config.ARGB_8888);
            return screenshotCache;
        } catch (OutOfMemoryError e) {
            Log.w("Applause", "Unable to capture OpenGL screenshot due to lack of memory");
            return null;
        }

    }

    private int[] captureGLPixels(GL10 gl, int width, int height) {
        IntBuffer ib = IntBuffer.wrap(pixels);
        ib.position(0);
        gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib); // Openg GL function
        return pixels;
    }

    /**
     * What we get as pixels from gl.glReadPixels(...) is not a Bitmap. Converting
     * from the GL image to the Android Bitmap we have to change the rows and
     * swap the reb and blue pixel occurrences.
     */
    private int[] correctCapturedPixels(int[] pixels, int screenshotWidth, int screenshotHeight) {
        int row1, row2;
        int newPixel;
        int pixel;
        // Stopping at the middle row swaps each pair of rows once. For height 4, rows 0 and 3 are
        // exchanged, then rows 1 and 2. For height 5 the loop also reaches row 2, which pairs with
        // itself and only has its colours swapped.
        for (int i = 0; i < (screenshotHeight + 1) / 2; i++)
        {
            for (int j = 0; j < screenshotWidth; j++)
            {
                row1 = pixels[i * screenshotWidth + j];
                row2 = pixels[(screenshotHeight - 1 - i) * screenshotWidth + j];
                pixel = row1;
                // Keeps bits 24-31 and 8-15 and exchanges bits 0-7 with bits 16-23, so 0xAABBCCDD
                // becomes 0xAADDCCBB; the mask after the right shift drops any copied sign bits.
                newPixel = pixel & 0xFF00FF00 | (( pixel << 16 ) & 0x00FF0000) | ((pixel >> 16 ) & 0x000000FF) ;
                pixels[(screenshotHeight - 1 - i) * screenshotWidth + j] = newPixel;
                newPixel = row2 & 0xFF00FF00 | (( row2 << 16 ) & 0x00FF0000) | ((row2 >> 16 ) & 0x000000FF) ;
                pixels[i * screenshotWidth + j] = newPixel;
            }
        }
        return pixels;
    }

    @Override
    public GL wrap(GL gl) {
        // Only records the GL and returns it unchanged, so rendering itself is not altered.
        this.gl.set(gl);
        return gl;
    }
}
