/*
 * Marks its items as the new group. Since equality compares classes, it never equals an
 * OldArticlesCollection holding the same items.
 */
package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The articles not seen yet.
 */
public final class NewArticlesCollection extends DisplayableCollection {

    public NewArticlesCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
