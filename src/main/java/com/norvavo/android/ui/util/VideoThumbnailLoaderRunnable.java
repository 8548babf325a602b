/*
 * Background task that extracts a thumbnail bitmap from the video at url and caches it in the
 * shared SmallBitmapCache, keyed by url. It then posts the thumbnail to the listener through the
 * injected Handler. A later loadThumbnail for the same url is served from the cache without
 * extracting again, even when this task's listener has been collected.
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
public class VideoThumbnailLoaderRunnable implements Runnable {
    @Inject
    BitmapUtils bitmapUtils;
    @Inject
    SmallBitmapCache bitmapCache;
    @Inject
    Handler handler;

    /**
     * Weak reference, so pending work does not keep the listener reachable.
     */
    private WeakReference<LocalAsyncImageLoader.LoadNotify> loadNotifyWeakReference;
    private String url;

    public VideoThumbnailLoaderRunnable(LocalAsyncImageLoader.LoadNotify loadNotify, String url) {
        DaggerInjector.get().inject(this);

        loadNotifyWeakReference = new WeakReference<LocalAsyncImageLoader.LoadNotify>(loadNotify);
        this.url = url;
    }

    @Override
    public void run() {
        try {
            final Bitmap bitmap = bitmapUtils.decodeVideo(url);
            bitmapCache.put(url, bitmap);

            final LocalAsyncImageLoader.LoadNotify loadNotify = loadNotifyWeakReference.get();
            if (loadNotify == null) {
                return;
            }
            // Return to the main thread and notify that the thumbnail is ready.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadNotify.onImageLoaded(bitmap, url);
                }
            });

        } catch (BitmapUtils.BitmapCreatorException e) {
            // On extraction failure nothing is cached and no callback is made.
            return;
        }
    }

}
