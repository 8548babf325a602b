/*
 * Reorders a set of displayable collections by type and flattens them into one list of
 * displayables. The constructor copies the input into an unsorted list. Each order(type) call
 * moves a collection that is an instance of that type, found by ListUtils.find, to the end of the
 * sorted list. build() concatenates the items of the sorted collections in the chosen order,
 * leaving out collections never ordered.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.models.displayables.DisplayableCollection;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MyNewsOrderBuilder {

    private final List<DisplayableCollection> mUnsortedItems;
    private final List<DisplayableCollection> mSortedItems;

    public MyNewsOrderBuilder(@NonNull final Collection<DisplayableCollection> items) {
        mUnsortedItems = new ArrayList<>(items);
        mSortedItems = new ArrayList<>(items.size());
    }

    @NonNull
    public Collection<Displayable> build() {
        return Ix.from(mSortedItems)
                .flatMap(e -> Ix.from(e.items()))
                .toList();
    }

    @NonNull
    public MyNewsOrderBuilder order(@NonNull final Class<? extends DisplayableCollection> type) {
        Preconditions.checkNotNull(type, "Type cannot be null.");
        // A type with no match changes nothing. Ordering the same type again can only match
        // another collection of that type, since the moved one has already left the unsorted list.
        ListUtils.find(mUnsortedItems, type::isInstance)
            .ifSome(this::moveItemFromUnsortedToSortedList);
        return this;
    }

    private void moveItemFromUnsortedToSortedList(final @NonNull DisplayableCollection collection) {
        mSortedItems.add(collection);
        mUnsortedItems.remove(collection);
    }
}
