/*
 * Presents an item presenter's Displayables and selection through IDisplayablesInfoProvider.
 * Setting a position selects in the presenter. Item and position streams are read from the
 * presenter. Replacing the displayables is not supported.
 */
package de.caldetix.yana.internal.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider;

import java.util.Collection;

import rx.Observable;
import rx.Single;

import static de.caldetix.yana.internal.utils.Functional.identity;
import static de.caldetix.yana.internal.utils.Preconditions.get;
import static rx.Observable.just;

/**
 * Provides all displayables.
 */
public class NewsInfoProvider implements IDisplayablesInfoProvider {
    @NonNull
    private final IItemsPresenter<Displayable> mItemsPresenter;

    public NewsInfoProvider(@NonNull final IItemsPresenter<Displayable> itemsPresenter) {
        mItemsPresenter = get(itemsPresenter);
    }

    @Override
    public void setCurrentPosition(final int position) {
        // The position must be a valid index in the presenter's current items.
        mItemsPresenter.setSelectedPosition(position);
    }

    @Override
    public void setCurrentDisplayables(@NonNull final Collection<Displayable> displayables) {
        // Always throws, because items enter only through the presenter's own source.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public Observable<Integer> getCurrentPositionOnceAndStream() {
        // Emits 0 first so subscribers get a position immediately. If the presenter's first value
        // is also 0, distinctUntilChanged drops it. A -1 for no selection passes through.
        return Observable.concat(just(0), mItemsPresenter.selectedPositionStream())
                         .distinctUntilChanged();
    }

    @Override
    @NonNull
    public Observable<Collection<Displayable>> getCurrentDisplayablesStream() {
        // The identity map changes the element type from List to Collection without touching the
        // items.
        return mItemsPresenter.getItemsOnceAndStream()
                              .map(identity());
    }

    @Override
    @NonNull
    public Single<Collection<Displayable>> getCurrentDisplayables() {
        // take(1) turns the first current list into a Single that completes right away.
        return getCurrentDisplayablesStream().take(1).toSingle();
    }
}
