package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The card shown when there is nothing to show.
 */
public final class EmptyCardCollection extends DisplayableCollection {

    public EmptyCardCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
