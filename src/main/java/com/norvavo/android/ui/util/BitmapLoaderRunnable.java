/*
 * Decodes the image file url on whichever thread runs it. If decoding succeeds and the listener is
 * still reachable, it posts the bitmap and the file's absolute path to the listener through the
 * injected Handler. Holding the listener weakly lets it be collected while decoding runs.
 */
package com.norvavo.android.ui.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.norvavo.android.util.bitmap.BitmapUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BitmapLoaderRunnable implements Runnable {
    @Inject
    BitmapUtils bitmapUtils;
    @Inject
    Handler handler;

    WeakReference<LocalAsyncImageLoader.LoadNotify> loadNotifyWeakReference;
    File url;

    @Override
    public void run() {
        final Bitmap bitmap = bitmapUtils.decode(url);

        // If we failed to create the bitmap, just exit.
        if (bitmap == null) {
            return;
        }

        final LocalAsyncImageLoader.LoadNotify loadNotify = loadNotifyWeakReference.get();
        if (loadNotify == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
            loadNotify.onImageLoaded(bitmap, url.getAbsolutePath());
            }
        });
    }
}
