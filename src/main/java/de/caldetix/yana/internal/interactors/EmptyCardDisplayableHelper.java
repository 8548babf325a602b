/*
 * Builds the placeholder EMPTY Displayable, with null as its middle argument and the type's name
 * as its last.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.pojos.Displayable;

public final class EmptyCardDisplayableHelper {

    public static Displayable createEmptyCardDisplayable() {
        return new Displayable(Displayable.Type.EMPTY, null, Displayable.Type.EMPTY.name());
    }
}
