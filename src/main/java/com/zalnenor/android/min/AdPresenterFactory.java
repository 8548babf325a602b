/*
 * Builds ad presenters from per-ad dependencies given once to the constructor, plus shared state
 * read from the FeedAdManager singleton on each create call. The factory keeps no mutable state.
 * It can create several presenters, and each one gets the same context, ad type, holder,
 * suppliers, event factory and callback.
 */
package com.zalnenor.android.min;

import android.content.Context;

import java.util.Objects;

public final class AdPresenterFactory
{
    public final Context context;
    public final Consumer2 callback;
    public final Supplier dataSupplier;
    public final AdType2 adType;
    public final VastRequestHolder holder;
    public final EventFactory eventFactory;
    public final Supplier viewSupplier;
    
    public AdPresenterFactory(final Context context, final AdType2 adType, final VastRequestHolder holder, final EventFactory eventFactory, final Supplier dataSupplier, final Consumer2 callback, final Supplier viewSupplier) {
        this.callback = callback;
        this.context = context;
        this.adType = adType;
        this.holder = holder;
        this.eventFactory = eventFactory;
        this.dataSupplier = dataSupplier;
        this.viewSupplier = viewSupplier;
    }
    
    public final AdPresenter create(final Consumer2 consumer2, final Consumer2 consumer3) {
        // The session tracker is null-checked and bound at this point. If the singleton has no
        // tracker, create throws NullPointerException, and each presenter keeps the isActive of
        // the tracker that was current when it was created.
        return new AdPresenterImpl(this.context, consumer2, consumer3, this.holder, FeedAdManager.getInstance().adSessionHolder, FeedAdManager.getInstance().appServices, this.adType, Objects.requireNonNull(FeedAdManager.getInstance().sessionTracker)::isActive, FeedAdManager.getInstance().adPlacement, this.dataSupplier, this.callback, this.viewSupplier, this.eventFactory);
    }
}
