/*
 * Immutable item pairing a Source with a selection flag and two Boolean callbacks; create builds
 * the concrete value, and items are ordered by their source's natural order.
 */
package de.caldetix.yana.common.ui.pojos;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.beans.Source;

import rx.functions.Action1;

public abstract class BlacklistedSourceItem implements Comparable<BlacklistedSourceItem>{

    public static BlacklistedSourceItem create(
            final Source source,
            final boolean isSelected,
            final Action1<Boolean> onClickAction,
            final Action1<Boolean> onLongClickAction) {
        return new AutoValue_BlacklistedSourceItem(source, isSelected, onClickAction, onLongClickAction);
    }

    public abstract Source source();

    public abstract boolean isSelected();

    public abstract Action1<Boolean> onClickAction();

    public abstract Action1<Boolean> onLongClickAction();

    @Override
    public int compareTo(@NonNull BlacklistedSourceItem another) {
        // Compares by source only, so items that differ in selection or callbacks compare as 0
        // while equals reports them unequal.
        return source().compareTo(another.source());
    }
}
