/*
 * Keeps items in the base class list and adds a whole-list update; the three overrides only
 * forward to the base class and add no behaviour.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;
import java.util.List;

/**
 * Adapter interactor whose update replaces all items
 * and always reports a change.
 */
public final class SimpleAdapterInteractor<T> extends BaseAdapterInteractor<T> {

    /**
     * Clears before adding, so an empty models collection leaves the adapter with no items.
     */
    public boolean update(final Collection<T> models) {
        mModels.clear();
        mModels.addAll(models);
        return true;
    }

    @Override
    public List<T> getAllItems() {
        return super.getAllItems();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Option<T> getItem(int position) {
        return super.getItem(position);
    }
}
