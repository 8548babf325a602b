package com.norvavo.android.ui.util;

import android.graphics.Bitmap;

import com.norvavo.android.executors.ImageExecutor;
import com.norvavo.android.inject.DaggerInjector;

import javax.inject.Inject;

/**
 * Helper class to load images locally
 *
 */
public class LocalAsyncImageLoader {
    @Inject
    ImageExecutor imageExecutor;
    @Inject
    SmallBitmapCache bitmapCache;

    /**
     * Static method for loading an instance of this class.
     *
     * @return a new instance of this class.
     */
    public static LocalAsyncImageLoader newInstance() {
        return new LocalAsyncImageLoader();
    }

    private LocalAsyncImageLoader() {
        DaggerInjector.get().inject(this);
    }

    /**
     * Interface to be notified when bitmap is loaded.
     */
    public interface LoadNotify {
        void onImageLoaded(final Bitmap bitmap, String url);
    }

    /**
     * On a cache hit, loadNotify is called immediately on the caller's thread. On a miss, the
     * image is decoded on imageExecutor and loadNotify is called later through the handler. If
     * decoding fails or the listener is gone, it is never called.
     */
    public void loadScaled(final String url, LocalAsyncImageLoader.LoadNotify loadNotify) {
        // A null url produces no callback at all.
        if (url == null) {
            return;
        }

        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap == null) {
            imageExecutor.execute(new ScaledBitmapLoaderRunnable(url, loadNotify));
        } else {
            loadNotify.onImageLoaded(bitmap, url);
        }
    }

    /**
     * Uses the same cache and keys as loadScaled, so a path loaded both ways returns whichever
     * bitmap was cached first.
     */
    public void loadThumbnail(final String url, LoadNotify loadNotify) {
        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap == null) {
            imageExecutor.execute(new VideoThumbnailLoaderRunnable(loadNotify, url));
        } else {
            loadNotify.onImageLoaded(bitmap, url);
        }
    }
}
