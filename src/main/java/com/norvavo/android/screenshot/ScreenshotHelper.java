/*
 * Captures the app's windows after swapping in views that let GL and TextureView content show up
 * in an ordinary canvas draw. takeScreenshot posts the work to a handler. The worker treats the
 * last window view as the root, installs GL wrappers, replaces TextureViews, and adds OpenGL
 * overlays. Screenshot.take then draws every window, the wrappers come out in reverse order, and
 * the callback gets the file path. The glWrappers map links the steps: it must be filled before
 * the overlays look up their wrapper, and cleared only after they are removed.
 */
package com.norvavo.android.screenshot;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.report.ScreenShotCallback;
import com.norvavo.android.util.Files;
import com.norvavo.android.util.Utils;
import com.norvavo.android.util.monitor.WindowManagerWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLContext;

public class ScreenshotHelper {
    private static final String TAG = "ScreenshotHelper";

    final Context context;
    /**
     * An overlay gets null from this map when its GLSurfaceView was not registered by
     * prepareGLWrappers.
     */
    private Map<GLSurfaceView, GLSurfaceViewWrapper> glWrappers = new HashMap<GLSurfaceView, GLSurfaceViewWrapper>();
    private Handler handler;

    WindowManagerWrapper windowManagerWrapper;

    public ScreenshotHelper(Context context) {
        this.context = context;
        initHandler();
        windowManagerWrapper = DaggerInjector.get().getWindowManagerWrapper();
    }

    /**
     * On the main thread a plain Handler binds to the main looper; from any other thread the
     * injected handler is used.
     */
    private void initHandler() {
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!mainThread) {
            handler = DaggerInjector.get().getHandler();
        } else {
            handler = new Handler();
        }
    }

    private boolean prepareGLWrappers(View view) {
        glWrappers.clear();
        List<View> glSurfaceViews = Utils.findViewsByClass(view, GLSurfaceView.class);
        for (View v : glSurfaceViews) {
            GLSurfaceView gv = (GLSurfaceView) v;
            prepareGLSurfaceViewWrapper(gv);
        }

        return !glSurfaceViews.isEmpty();
    }

    void prepareTextureViewWrappers(View view) {
        TextureView textureView;
        List<View> textureViews = Utils.findViewsByClass(view, TextureView.class);
        for (View v : textureViews) {
            textureView = (TextureView) v;
            prepareTextureViewWrapper(textureView);
        }
    }

    private void prepareTextureViewWrapper(TextureView textureView) {
        // Given the TextureView's current bounds so it covers the same area without a new layout
        // pass.
        TextureViewWrapper r = new TextureViewWrapper(textureView.getContext());
        r.layout(textureView.getLeft(), textureView.getTop(), textureView.getRight(),
                textureView.getBottom());
        ViewGroup parent = (ViewGroup) textureView.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.equals(textureView)) {
                // setView reads the TextureView's bitmap, so it runs while the TextureView is
                // still in its parent. The replacement then takes the same child index, which
                // keeps the drawing order.
                r.setView(textureView);
                parent.removeView(textureView);
                parent.addView(r, i);
                break;
            }
        }
    }

    private boolean prepareOpenGLViewWrappers(View view) {
        List<View> glSurfaceViews = Utils.findViewsByClass(view, GLSurfaceView.class);
        for (View v : glSurfaceViews) {
            GLSurfaceView gv = (GLSurfaceView) v;
            prepareOpenGLViewWrapper(gv);
        }

        return !glSurfaceViews.isEmpty();
    }

    /**
     * Unlike a TextureView, the GLSurfaceView stays attached. The overlay is inserted at its
     * index, which moves the GLSurfaceView one place later.
     */
    private void prepareOpenGLViewWrapper(GLSurfaceView glSurfaceView) {
        OpenGLViewWrapper r = new OpenGLViewWrapper(glSurfaceView.getContext());
        r.layout(glSurfaceView.getLeft(), glSurfaceView.getTop(), glSurfaceView.getRight(),
                glSurfaceView.getBottom());
        ViewGroup parent = (ViewGroup) glSurfaceView.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.equals(glSurfaceView)) {
                r.setGlView(glSurfaceView);
                // Relies on prepareGLWrappers having run first for this root; otherwise the lookup
                // yields null and the overlay draws its label.
                r.setWrapper(glWrappers.get(glSurfaceView));
                parent.addView(r, i);
                break;
            }
        }
    }

    private void prepareGLSurfaceViewWrapper(GLSurfaceView glSurfaceView) {
        LibLog.log(TAG, "Layout pass -- preparing cache for OpenGL screenshots (GLSurfaceView id=" + glSurfaceView.getId() + ")");
        boolean hasError = false;
        GLSurfaceViewWrapper glWrapper = new GLSurfaceViewWrapper(glSurfaceView);
        // Installing the wrapper makes later GL creation pass through wrap, while the reflection
        // below gives it the GL of a context that already exists.
        glSurfaceView.setGLWrapper(glWrapper);
        glWrappers.put(glSurfaceView, glWrapper);
        try {
            // Reach the current GL instance through the private render thread fields
            Class<?> glSurfaceViewClass = GLSurfaceView.class;
            Field glThreadField = glSurfaceViewClass.getDeclaredField("mGLThread");
            glThreadField.setAccessible(true);
            Object glThread = glThreadField.get(glSurfaceView);

            Class<?> glThreadClass = Class.forName("android.opengl.GLSurfaceView$GLThread");
            Field eglHelperField = glThreadClass.getDeclaredField("mEglHelper");
            eglHelperField.setAccessible(true);
            Object eglHelper = eglHelperField.get(glThread);

            Class<?> eglHelperClass = Class.forName("android.opengl.GLSurfaceView$EglHelper");
            Field eglContextField = eglHelperClass.getDeclaredField("mEglContext");
            eglContextField.setAccessible(true);
            EGLContext eglContext = (EGLContext) eglContextField.get(eglHelper);
            glWrapper.wrap(eglContext.getGL());
        } catch (NoSuchFieldException e) {
            hasError = true;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            hasError = true;
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            hasError = true;
            e.printStackTrace();
        } catch (NullPointerException e) {
            hasError = true;
            e.printStackTrace();
        }
        if (!glSurfaceView.isLayoutRequested()) {
            glSurfaceView.requestLayout();
        }

        if (hasError) {
            LibLog.log(TAG, "Error while taking screenshot of OpenGL view; screenshot won't be available");
        } else {
            LibLog.log(TAG, "Waiting for layout pass to prepare cache for OpenGL screenshots...");
        }
    }

    /**
     * Detaches each recorded wrapper so its view stops passing GL through it, then forgets them
     * all.
     */
    public void removeGLWrappers() {
        for (GLSurfaceView glSurfaceView : glWrappers.keySet()) {
            glSurfaceView.setGLWrapper(null);
        }
        glWrappers.clear();
    }

    /**
     * Returns at once; the capture runs later on the handler's thread.
     */
    public void takeScreenshot(final ScreenShotCallback screenShotCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                takeScreenshotImpl(screenShotCallback);
            }
        });

    }

    public void takeScreenshotImpl(ScreenShotCallback screenShotCallback) {
        List<View> views = windowManagerWrapper.extractViewsFromWindow();
        // With no windows nothing is captured, and the callback is never called.
        if (views.isEmpty()) {
            return;
        }
        // Only the last window is searched for GL and TextureViews; views in the other windows are
        // drawn as they are.
        View rootFrame = views.get(views.size() - 1);
        File screenShotFile = Files.getRandomImageFile();
        // GL wrappers go first because prepareOpenGLViewWrappers reads them from glWrappers.
        prepareGLWrappers(rootFrame);
        prepareTextureViewWrappers(rootFrame);
        prepareOpenGLViewWrappers(rootFrame);

        Screenshot.take(views, context, screenShotFile);

        // Removal runs in reverse, so the overlays are gone before the map they used is cleared.
        removeOpenGLWrappers(rootFrame);
        removeTextureViewWrappers(rootFrame);
        removeGLWrappers();

        screenShotCallback.screenShotTaken(screenShotFile.getAbsolutePath());
    }

    void removeTextureViewWrappers(View view) {
        TextureViewWrapper textureViewWrapper;
        List<View> textureViews = Utils.findViewsByClass(view, TextureViewWrapper.class);
        for (View v : textureViews) {
            textureViewWrapper = (TextureViewWrapper) v;
            removeTextureViewWrapper(textureViewWrapper);
        }
    }

    private void removeTextureViewWrapper(TextureViewWrapper textureViewWrapper) {
        ViewGroup parent = (ViewGroup) textureViewWrapper.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.equals(textureViewWrapper)) {
                parent.removeView(textureViewWrapper);
                // The original TextureView returns to the wrapper's index, and its snapshot is
                // recycled only once the wrapper is out of the tree.
                parent.addView(textureViewWrapper.getView(), i);
                break;
            }
        }
        textureViewWrapper.recycle();
    }

    private void removeOpenGLWrappers(View view) {
        OpenGLViewWrapper glSurfaceViewWrapper;
        List<View> openGlViews = Utils.findViewsByClass(view, OpenGLViewWrapper.class);
        for (View v : openGlViews) {
            glSurfaceViewWrapper = (OpenGLViewWrapper) v;
            removeOpenGLViewWrapper(glSurfaceViewWrapper);
        }
    }

    private void removeOpenGLViewWrapper(OpenGLViewWrapper glSurfaceViewWrapper) {
        ViewGroup parent = (ViewGroup) glSurfaceViewWrapper.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.equals(glSurfaceViewWrapper)) {
                parent.removeView(glSurfaceViewWrapper);
                // Undoes the GONE that OpenGLViewWrapper.draw set on the GL view.
                glSurfaceViewWrapper.getGlView().setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
