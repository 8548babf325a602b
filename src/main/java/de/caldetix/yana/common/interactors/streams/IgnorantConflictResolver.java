/*
 * Handles a selected id that is missing from a new item list. It logs that id along with the ids
 * of the old and new lists, then returns an empty Option. ItemsPresenter stores that empty Option,
 * so its selection ends up cleared.
 */
package de.caldetix.yana.common.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.option.Option.none;
import static ix.Ix.from;

/**
 * Ignores any conflicts and returns no replacement item.
 */
public final class IgnorantConflictResolver implements IConflictResolver<String, Displayable> {
    @NonNull
    @Override
    public Option<String> resolveMissingItem(@NonNull final String id,
                                             @NonNull final List<Displayable> oldList,
                                             @NonNull final List<Displayable> newList) {
        Timber.i("Resolve conflict of <%s> and those items:\nOld: %s\nNew: %s",
                id, getIdList(oldList), getIdList(newList));
        return none();
    }

    @NonNull
    private List<String> getIdList(@NonNull final List<Displayable> oldItems) {
        // Used only to build the log message, once for the old list and once for the new list,
        // despite the parameter name.
        return from(oldItems)
                .map(Displayable::id)
                .toList();
    }
}
