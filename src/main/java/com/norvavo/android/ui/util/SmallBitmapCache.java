/*
 * LRU cache of bitmaps sized in bytes: each entry weighs rowBytes times height, so maxSize is a
 * byte budget.
 */
package com.norvavo.android.ui.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public class SmallBitmapCache extends LruCache<String, Bitmap> {
    public SmallBitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
