/*
 * Marks its items as the older group. Since equality compares classes, it never equals a
 * NewArticlesCollection holding the same items.
 */
package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The articles seen before.
 */
public final class OldArticlesCollection extends DisplayableCollection {

    public OldArticlesCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
