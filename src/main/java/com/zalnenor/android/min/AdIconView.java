/*
 * Shows an ad's icon in a 16dp square image view that starts hidden (GONE). Icons come through a
 * process-wide BitmapCache that loads each icon url once. For a new url the constructor starts a
 * BitmapLoadTask. While a load is running it queues this view, and once a bitmap is cached it sets
 * it at once.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Displays the icon of an ad creative.
 */
public final class AdIconView extends ImageView implements ErrorTypeKind {

    public final AdCreative ad;

    public final CompletionHandler completionHandler;

    public AdIconView(Context context, AdCreative ad, Runnable onImageLoaded) {
        super(context);
        this.ad = ad;

        setScaleType(ScaleType.FIT_CENTER);
        setVisibility(View.GONE);

        // one bitmap load per url, shared by all views that wait for it
        if (BitmapCache.instance == null) {
            BitmapCache.instance = new BitmapCache();
        }
        final BitmapCache cache = BitmapCache.instance;
        final String url = ((AdCreativeImpl) ad).icon.url;
        // Entries are keyed by the icon url, so all views for the same icon share one entry.
        final BitmapCacheEntry entry = (BitmapCacheEntry) cache.entries.get(url);
        if (entry == null) {
            final BitmapCacheEntry newEntry = new BitmapCacheEntry(url, this);
            // The entry is stored before the task is queued, so a second view with the same url
            // finds it and waits instead of starting another load.
            cache.entries.put(url, newEntry);
            cache.executor.execute(new BitmapLoadTask(cache, newEntry));
        } else if (entry.loading) {
            // A weak reference keeps the waiting list from holding the view in memory.
            entry.waitingViews.add(new WeakReference<>(this));
        } else {
            setImageBitmap(entry.bitmap);
        }

        completionHandler = new CompletionHandler(onImageLoaded);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Both sizes are forced to 16dp whatever the caller asked for; the caller's params object
        // itself is changed.
        params.width = Dimens.dp(16);
        params.height = Dimens.dp(16);
        super.setLayoutParams(params);
    }
}
