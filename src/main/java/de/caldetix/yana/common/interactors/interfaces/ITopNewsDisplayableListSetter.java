package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * Interactor used to set top news displayable list and current position
 */
public interface ITopNewsDisplayableListSetter {

    /**
     * Used to set list of displayables to interactor
     * @param displayables list of displayables that will fill the adapter
     */
    void setTopNewsDisplayableList(final Collection<Displayable> displayables);

    /**
     * Used to set current position of top news adapter
     *
     * @param currentPosition last position of top news adapter
     */
    void setTopNewsCurrentPosition(final int currentPosition);
}
