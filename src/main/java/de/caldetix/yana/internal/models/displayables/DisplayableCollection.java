package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A group of displayables of one kind in the My News feed. Two groups are equal when they are of
 * the same kind and hold equal items in the same order.
 */
public abstract class DisplayableCollection {

    @NonNull
    private final Collection<Displayable> mItems;

    protected DisplayableCollection(@NonNull final Collection<Displayable> items) {
        mItems = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @NonNull
    public Collection<Displayable> items() {
        return mItems;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this
                || (o != null && o.getClass() == getClass() && mItems.equals(((DisplayableCollection) o).mItems));
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + mItems.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + mItems;
    }
}
