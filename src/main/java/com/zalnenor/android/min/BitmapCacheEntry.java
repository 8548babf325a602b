/*
 * Records the load state of one image URL: the bitmap once it is decoded, a loading flag that
 * starts true, and the icon views waiting for the image, starting with the view that asked first.
 */
package com.zalnenor.android.min;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class BitmapCacheEntry
{
    public Bitmap bitmap;
    public final String url;
    public boolean loading;
    /**
     * Views are held through weak references, so a pending entry does not keep a discarded view
     * alive.
     */
    public final HashSet viewRefs;
    
    public BitmapCacheEntry(final String url, final AdIconView referent) {
        this.loading = true;
        this.viewRefs = new HashSet();
        this.url = url;
        this.viewRefs.add(new WeakReference(referent));
    }
}
