/*
 * Background task that decodes a scaled bitmap for url and stores it in the shared
 * SmallBitmapCache under that url. It then posts the bitmap to the listener through the injected
 * Handler. A decode failure ends the task with no callback and nothing cached.
 */
package com.norvavo.android.ui.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.util.bitmap.BitmapUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Runnable class for loading bitmaps
 */
public class ScaledBitmapLoaderRunnable implements Runnable {
    @Inject
    BitmapUtils bitmapUtils;
    @Inject
    SmallBitmapCache bitmapCache;
    @Inject
    Handler handler;

    /**
     * Weak, so a queued task does not keep its listener alive; a collected listener gets no
     * callback.
     */
    private WeakReference<LocalAsyncImageLoader.LoadNotify> loadNotifyWeakReference;
    String url;

    public ScaledBitmapLoaderRunnable(String url, LocalAsyncImageLoader.LoadNotify loadNotify) {
        DaggerInjector.get().inject(this);

        loadNotifyWeakReference = new WeakReference<LocalAsyncImageLoader.LoadNotify>(loadNotify);
        this.url = url;
    }

    @Override
    public void run() {
        try {
            final Bitmap bitmap = bitmapUtils.decodeScaled(url);
            // Cached before the listener check, so a later loadScaled for this url hits the cache
            // even when this listener is gone.
            bitmapCache.put(url, bitmap);

            final LocalAsyncImageLoader.LoadNotify loadNotify = loadNotifyWeakReference.get();
            if (loadNotify == null) {
                return;
            }
            // Return to the main thread and notify that the bitmap is ready and scaled.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadNotify.onImageLoaded(bitmap, url);
                }
            });

        } catch (BitmapUtils.BitmapCreatorException e) {
            return;
        }
    }

}
