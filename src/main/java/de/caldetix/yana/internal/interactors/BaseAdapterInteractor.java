/*
 * Base for adapter-backed interactors: subclasses fill mModels, and count, positional lookup and
 * snapshot reads all go through that one list.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.IAdapterInteractor;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class BaseAdapterInteractor<T> implements IAdapterInteractor<T> {

    protected final List<T> mModels = new ArrayList<>();

    /*
      * Gets number of the items in adapter
      * @return number of the items (0 if none)
      */
    @Override
    public int getCount() {
        return mModels.size();
    }

    @Override
    public Option<T> getItem(final int position) {
        // Negative positions fail fast here, while a position at or past the end is passed on to
        // ListUtils.get.
        Preconditions.checkArgument(position >= 0, "Position cannot be negative");
        return ListUtils.get(mModels, position);
    }

    @Override
    public List<T> getAllItems() {
        // Copying before wrapping gives the caller a snapshot that later changes to mModels do not
        // reach.
        return Collections.unmodifiableList(new ArrayList<>(mModels));
    }
}
