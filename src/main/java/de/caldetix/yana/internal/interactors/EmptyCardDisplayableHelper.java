package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Holds only a static builder for the placeholder card.
 */
public final class EmptyCardDisplayableHelper {

    /**
     * Every empty card gets the same id, the EMPTY type name, and no model.
     */
    public static Displayable createEmptyCardDisplayable() {
        return Displayable
            .builder()
            .type(Displayable.Type.EMPTY)
            .id(Displayable.Type.EMPTY.name())
            .model(Option.none())
            .build();
    }
}
