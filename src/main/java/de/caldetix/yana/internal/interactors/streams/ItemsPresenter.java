/*
 * Keeps a locked in-memory copy of the latest list from a serial model and tracks the selection by
 * item id rather than by index. subscribeToData subscribes to the model. Each new list first goes
 * through updateCache, which asks the conflict resolver for a replacement when the selected id
 * vanishes, replaces the cache and signals the selection stream. Only then is the list republished
 * to item observers. Position queries map the stored id to its current index in the cache, so a
 * selection follows its item when the list reorders. Every cache access synchronizes on mCache.
 */
package de.caldetix.yana.internal.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver;
import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper;
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;
import static de.caldetix.yana.internal.utils.option.Option.ofObj;
import static de.caldetix.yana.internal.utils.rx.Unit.DEFAULT;
import static ix.Ix.from;

/**
 * Presenter for any serial stream of items which also provides a concurrent selection phase.
 * <p>
 * Provides an in memory cache to provide selected items even if the underlying model changes and
 * a model which is subscribed all the time to allow other components to trigger the synchronous
 * access to the underlying items.
 */
public final class ItemsPresenter <T>
        extends AbstractViewModel
        implements IItemsPresenter<T> {
    /**
     * Holds the latest list from the model and doubles as the lock for cache reads, cache writes
     * and multi-step selection changes. It starts empty, so positions resolve to -1 and
     * setSelectedPosition throws until the first list arrives.
     */
    @NonNull
    private final List<T> mCache = new ArrayList<>(30);

    /**
     * Id of the selected item, empty when nothing is selected. Positions are derived from it on
     * demand via find.
     */
    @NonNull
    private final AtomicOption<String> mSelectedItemId
            = new AtomicOption<>();

    /**
     * Receives a Unit whenever the cache or the selection changes. selectedPositionStream turns
     * each signal into the current position.
     */
    @NonNull
    private final IRxProxy<Unit> mItemHasBeenSelectedStream = RxProxy.create();

    /**
     * Receives the new index only when setCurrentPosition runs with syncWithUi set.
     */
    @NonNull
    private final IRxProxy<Integer> mSelectItemStream = RxProxy.create();

    /**
     * Republishes each list from the model after updateCache has stored it; getItemsOnceAndStream
     * reads from here.
     */
    @NonNull
    private final IRxProxy<List<T>> mItems = RxCacheProxy.create();

    @NonNull
    private final ISerialModel<T> mStreamAdapter;

    @NonNull
    private final IMapper<T, String> mItemMapper;

    @NonNull
    private final IConflictResolver<String, T> mConflictResolver;

    public ItemsPresenter(@NonNull final ISerialModel<T> streamAdapter,
                          @NonNull final IMapper<T, String> idMapper,
                          @NonNull final IConflictResolver<String, T> conflictResolver,
                          @NonNull final ISchedulerProvider schedulers) {

        super(schedulers, true);
        mStreamAdapter = get(streamAdapter);
        mItemMapper = get(idMapper);
        mConflictResolver = get(conflictResolver);
    }

    /**
     * Must run before the list is republished. Conflicts are checked while the old cache is still
     * intact, and the signal is sent only after the new items are in place, so selectedPosition
     * sees them. Example: the selected id is b, the old cache is [a, b, c] and the new list is [a,
     * c]. b is missing, so the resolver gets both lists. With IgnorantConflictResolver the
     * selection becomes empty and the position stream emits -1.
     */
    private void updateCache(@NonNull final List<T> items) {
        synchronized (mCache) {
            mSelectedItemId.get().ifSome(id -> resolveConflicts(items, id));
            mCache.clear();
            mCache.addAll(items);
            mItemHasBeenSelectedStream.publish(DEFAULT);
        }
    }

    private void resolveConflicts(@NonNull final List<T> items,
                                  @NonNull final String id) {
        // A selected id still present in the new list is kept, even if its index changed, for
        // example b moving from 1 to 0.
        if (find(mItemMapper, id, items) == -1) {
            mSelectedItemId.set(
                    get(resolveConflict(mCache, items, id)));
        }
    }

    @NonNull
    @Override
    public Observable<List<T>> getItemsOnceAndStream() {
        // Emissions arrive on the computation scheduler. Consecutive lists that are equal by
        // List.equals are dropped.
        return mItems
                .asObservable(getSchedulers().computation())
                .distinctUntilChanged();
    }

    @NonNull
    private Option<String> resolveConflict(@NonNull final List<T> present,
                                  @NonNull final List<T> future,
                                  @NonNull final String id) {
        // The resolver gets read-only views, so it cannot change the cache. present is a view over
        // the live cache, which updateCache holds locked during this call.
        return mConflictResolver.resolveMissingItem(id,
                Collections.unmodifiableList(present),
                Collections.unmodifiableList(future));
    }

    private int find(@NonNull final String itemId) {
        return find(mItemMapper, itemId);
    }

    private int find(@NonNull final IMapper<T, String> mapper,
                     @NonNull final String itemId) {
        synchronized (mCache) {
            return find(mapper, itemId, mCache);
        }
    }

    /**
     * Linear scan that compares each mapped id with equals. It returns the first matching index,
     * or -1 when the id is absent or the list is empty.
     */
    private static <U> int find(@NonNull final IMapper<U, String> mapper,
                     @NonNull final String itemId,
                     @NonNull final List<U> items) {
        for (int i = 0; i < items.size(); i++) {
            if (mapper.id(items.get(i)).equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return position of currently selected item or -1.
     */
    @Override
    public int selectedPosition() {
        // Gives -1 both when nothing is selected and when the stored id is no longer in the cache.
        return mSelectedItemId.get()
                .map(this::find)
                .orDefault(() -> -1);
    }

    @Override
    public void setSelectedPosition(final int position) {
        // The position must be a valid cache index, otherwise List.get throws
        // IndexOutOfBoundsException. The item's id is stored, not the index. The signal is
        // published even when that id was already selected.
        synchronized (mCache) {
            mSelectedItemId.set(Option.ofObj(mItemMapper.id(mCache.get(position))));
            mItemHasBeenSelectedStream.publish(DEFAULT);
        }
    }

    @Override
    public boolean setAlreadySelectedItem(@NonNull final String id) {
        // Sends nothing to mSelectItemStream and does not require the id to be present. An unknown
        // id therefore returns false and leaves the selection unchanged.
        return setCurrentPosition(id, false, false);
    }

    @NonNull
    @Override
    public Option<T> selectedItem() {
        // Filtering out -1 keeps getItem from being called with an invalid index. No selection and
        // a missing id both give an empty Option.
        return mSelectedItemId
                .get()
                .map(this::find)
                .filter(integer -> integer != -1)
                .map(this::getItem);
    }

    @NonNull
    @Override
    public Observable<Integer> selectedPositionStream() {
        // The position is recomputed on each signal and repeats are suppressed. For example, a new
        // list that keeps the selected item at index 2 emits nothing.
        return mItemHasBeenSelectedStream
                .asObservable(getSchedulers().computation())
                .map(unit -> selectedPosition())
                .distinctUntilChanged();
    }

    /**
     * @return read-only view of the current items.
     */
    @NonNull
    @Override
    public List<T> getItems() {
        synchronized (mCache) {
            // This is a read-only snapshot copy, so later cache updates do not affect it.
            return Collections.unmodifiableList(new ArrayList<>(mCache));
        }
    }

    @NonNull
    private T getItem(final int index) {
        // Reading under the lock keeps this from interleaving with updateCache clearing and
        // refilling the list.
        synchronized (mCache) {
            return mCache.get(index);
        }
    }

    @Override
    protected void subscribeToData(@NonNull final CompositeSubscription subscription) {
        // distinctUntilChanged runs before updateCache, so an identical repeated list triggers
        // neither conflict resolution nor a selection signal. An error is only logged, and it ends
        // this subscription.
        subscription.add(mStreamAdapter
                .getItemsOnceAndStream()
                .distinctUntilChanged()
                .doOnNext(this::updateCache)
                .subscribe(mItems::publish,
                        error -> Timber.e(error, "Unable to publish new items.")));
    }

    /**
     * syncWithUi also publishes the new index to mSelectItemStream. mustBePresent makes an unknown
     * id throw instead of returning false.
     */
    private boolean setCurrentPosition(@NonNull final String id,
                                       final boolean syncWithUi,
                                       final boolean mustBePresent) {
        Timber.d("set current position to %s and notify %b", id, syncWithUi);
        checkNotNull(id, "id cannot be null.");
        synchronized (mCache) {
            // Choosing the already selected id returns true at once and publishes no signal.
            if (ofObj(id).equals(mSelectedItemId.get())) {
                return true;
            }

            final int newIndex = find(mItemMapper, id, mCache);

            // When the id is missing: with mustBePresent, an exception listing the cached ids is
            // thrown; without it, a warning is logged, false is returned and the selection stays
            // as it was.
            if (newIndex == -1) {
                if (mustBePresent) {
                    final List<String> idList = from(mCache)
                            .map(mItemMapper::id)
                            .toList();
                    throw new IllegalArgumentException("Unable to find <" + id + "> in the items <"
                            + idList + ">.");
                }
                Timber.w("Unable to find <" + id + "> in the items." +
                        " But conflicts are overwritten by the model.");
                return false;
            }

            // The id is stored first so that listeners reacting to the signal compute the new
            // position.
            mSelectedItemId.set(ofObj(id));
            mItemHasBeenSelectedStream.publish(DEFAULT);
            if (syncWithUi) {
                mSelectItemStream.publish(newIndex);
            }

            return true;
        }
    }
}
