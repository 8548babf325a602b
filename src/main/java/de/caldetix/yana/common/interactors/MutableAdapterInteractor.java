package de.caldetix.yana.common.interactors;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.utils.Aggregators;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;
import java.util.List;

/**
 * {@link BaseAdapterInteractor} implementation based on a mutable underlying
 * data collection.
 *
 * @param <T> the object type contained in this adapter
 */
public final class MutableAdapterInteractor<T> extends BaseAdapterInteractor<T> {

    /**
     * Updates all data in this adapter with the new data provided.
     *
     * @param data the data to update this adapter
     * @return true if the new data contained differences
     */
    @CheckResult
    public boolean update(@NonNull final Collection<T> data) {
        Preconditions.get(data);
        // The old contents are kept unless isDifferent reports a change. The same collection is
        // then refilled rather than replaced.
        final boolean isDifferent = isDifferent(data);
        if (isDifferent) {
            mModels.clear();
            mModels.addAll(data);
        }
        return isDifferent;
    }

    private boolean isDifferent(@NonNull final Collection<T> updateData) {
        // This works on a copy so that retainAll does not touch mModels. Example: [a, b] against
        // [a, b, c] keeps both, so the list comparison decides; [a, b] against [b, a] differs by
        // order.
        final List<T> models = Aggregators.toList(mModels);
        // check if the new data is retaining the same elements in the new list
        // or if the exact same elements are not in the same order
        return models.retainAll(updateData)
                || !ListUtils.areEqual(models, updateData);
    }

    /**
     * Resets this adapter.
     * 
     * @return true if reset had an effect, false otherwise
     */
    public boolean reset() {
        // An already empty adapter returns false, so a redundant reset reports no change.
        if (!mModels.isEmpty()) {
            mModels.clear();
            return true;
        }
        return false;
    }

    /**
     * Removes a single item from this adapter if it exists.
     * 
     * @param item the item to be removed, cannot be null. 
     * @return true if this collection changed as a result of the call
     */
    @CheckResult
    public boolean remove(@NonNull final T item) {
        Preconditions.checkNotNull(item, "item cannot be null.");
        // This removes a single matching element; further equal elements stay.
        return mModels.remove(item);
    }

    @NonNull
    @Override
    @CheckResult
    public List<T> getAllItems() {
        return super.getAllItems();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    @CheckResult
    public Option<T> getItem(final int position) {
        return super.getItem(position);
    }
}
