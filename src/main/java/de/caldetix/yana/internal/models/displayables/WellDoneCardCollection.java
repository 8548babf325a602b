package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The card shown when all articles are read.
 */
public final class WellDoneCardCollection extends DisplayableCollection {

    public WellDoneCardCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
