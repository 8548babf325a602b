package de.caldetix.yana.common.ui.pojos;

import de.caldetix.yana.android.utils.helpers.Preconditions;
import de.caldetix.yana.internal.pojos.Displayable;

import java.util.List;

/**
 * POJO class which holds the card types and the current position.
 */
public abstract class ViewPagerInfo {

    public static ViewPagerInfo create(final List<Displayable.Type> types, final int position) {
        // The position must fit the list before construction, because getCurrentItemType indexes
        // the list with it.
        Preconditions.assertValidPositionInList(position, types);

        return new AutoValue_ViewPagerInfo(types, position);
    }

    public abstract List<Displayable.Type> displayableTypes();

    public Displayable.Type getCurrentItemType() {
        // List.get throws IndexOutOfBoundsException if the position is outside the list, for
        // example after the list shrank.
        return displayableTypes().get(position());
    }

    public abstract int position();
}
