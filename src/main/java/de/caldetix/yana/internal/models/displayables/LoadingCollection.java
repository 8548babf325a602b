package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The loading card.
 */
public final class LoadingCollection extends DisplayableCollection {

    public LoadingCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
