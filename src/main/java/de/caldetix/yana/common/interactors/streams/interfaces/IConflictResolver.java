package de.caldetix.yana.common.interactors.streams.interfaces;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

public interface IConflictResolver<T,U> {
    /**
     * T and U are separate types, so the lists hold a different type than the item. The result is
     * an Option and may be empty.
     */
    Option<T> resolveMissingItem(T item, List<U> currentItems, List<U> itemsToAdd);
}
