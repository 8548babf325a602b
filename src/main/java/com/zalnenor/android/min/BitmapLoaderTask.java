/*
 * Downloads an image with a GET request off the calling thread, decodes it and posts the bitmap to
 * the host's handler in a CallbackTask. onBitmapLoaded completes the entry: it stores the bitmap,
 * clears the loading flag and hands the image to every waiting view that still exists.
 */
package com.zalnenor.android.min;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dispatch5.CallbackTask;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Iterator;

public final class BitmapLoaderTask implements Runnable
{
    public final LoaderHost host;
    public final BitmapCacheEntry entry;
    
    public BitmapLoaderTask(final LoaderHost host, final BitmapCacheEntry entry) {
        this.host = host;
        this.entry = entry;
    }
    
    @Override
    public final void run() {
        try {
            final URI uri = new URI(this.entry.url);
            final HttpMethod get = HttpMethod.GET;
            final VastResult2 vastResult2 = new VastResult2(get, uri, Collections.singletonList(new Orientation()));
            final byte[] body = vastResult2.fetch(null).body;
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so a null
            // bitmap can be posted and then stored on the entry.
            this.host.handler.post(new CallbackTask(21, this, BitmapFactory.decodeByteArray(body, 0, body.length)));
        }
        catch (VastFetchException | URISyntaxException ex) {
            // a failed load leaves the cache entry as it is
        }
    }
    
    public final void onBitmapLoaded(final Bitmap bitmap) {
        final BitmapCacheEntry entry = this.entry;
        entry.bitmap = bitmap;
        entry.loading = false;
        final Iterator iterator = entry.viewRefs.iterator();
        while (iterator.hasNext()) {
            final ErrorTypeKind errorTypeKind = (ErrorTypeKind)((WeakReference)iterator.next()).get();
            if (errorTypeKind != null) {
                ((AdIconView)errorTypeKind).setImageBitmap(bitmap);
            }
            // Each reference is removed after use, whether its view is alive or already cleared.
            // The set therefore ends empty, and this call leaves no view to be given the bitmap
            // again.
            iterator.remove();
        }
    }
}
