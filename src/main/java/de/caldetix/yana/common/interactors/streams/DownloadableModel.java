/*
 * Wraps another serial model of Displayables and shows a single loading placeholder while a news
 * fetch runs and the wrapped model has no items. setItems writes straight to the wrapped model.
 * The item stream combines the wrapped model's items with the fetch-in-progress stream, is
 * recomputed whenever either one emits, and drops consecutive equal lists.
 */
package de.caldetix.yana.common.interactors.streams;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collections;
import java.util.List;

import rx.Observable;

import static de.caldetix.yana.internal.pojos.Displayable.Type.LOADING;
import static de.caldetix.yana.internal.utils.Preconditions.get;
import static de.caldetix.yana.internal.utils.option.Option.none;

public final class DownloadableModel implements ISerialModel<Displayable> {
    @NonNull
    private final ISerialModel<Displayable> mStreamAdapter;

    @NonNull
    private final ITopNewsFetch mNewsFetch;

    public DownloadableModel(@NonNull final ISerialModel<Displayable> streamAdapter,
                             @NonNull final ITopNewsFetch newsFetch) {
        mStreamAdapter = get(streamAdapter);
        mNewsFetch = get(newsFetch);
    }

    @Override
    public void setItems(@NonNull final List<Displayable> items) {
        mStreamAdapter.setItems(get(items));
    }

    @NonNull
    @Override
    public Observable<List<Displayable>> getItemsOnceAndStream() {
        // combineLatest emits only after both sources have emitted at least once. Each later
        // emission from either source pairs the newest values of both.
        return Observable
                .combineLatest(mStreamAdapter.getItemsOnceAndStream(),
                        mNewsFetch.isFetchingOnceAndStream(), this::combine)
                .distinctUntilChanged();
    }

    @NonNull
    private List<Displayable> combine(@NonNull final List<Displayable> items,
                                      final boolean isLoading) {
        // Fetching with an empty list gives [loading placeholder]. Fetching with 3 items gives
        // those 3 items. Not fetching with an empty list gives the empty list, so the placeholder
        // goes away once the fetch ends.
        return isLoading && items.isEmpty() ? getLoadingStream() : items;
    }

    @NonNull
    private List<Displayable> getLoadingStream() {
        // The placeholder has type LOADING and no model, because none().orNull() supplies the
        // model. Its content is the enum name LOADING. The returned singleton list is immutable.
        return Collections.singletonList(
                createDisplayable(LOADING, none(), LOADING.name()));
    }

    @NonNull
    private static Displayable createDisplayable(@NonNull final Displayable.Type type,
                                                 @NonNull final Option<Parcelable> model,
                                                 @NonNull final String content) {
        return new Displayable(type, model.orNull(), content);
    }
}
