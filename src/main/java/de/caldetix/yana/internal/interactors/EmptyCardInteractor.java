package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.common.ui.ViewPagerInfoUtils;
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor;
import de.caldetix.yana.internal.pojos.Displayable;

/**
 * Interactor that takes care of all operations around the empty card displayed to the user.
 */
public final class EmptyCardInteractor implements IEmptyCardInteractor {

    /**
     * Returns whether the empty card is present or not.
     *
     * @param info Contains the cards to be displayed
     * @return true if one of the cards is an empty card
     */
    public static boolean emptyCardIsPresent(final ViewPagerInfo info) {
        // True if an EMPTY card exists anywhere in info, regardless of which card is current.
        return ViewPagerInfoUtils.cardTypeIsPresent(Displayable.Type.EMPTY, info);
    }

    /**
     * Returns whether the empty card is the current card.
     *
     * @param info Contains the cards to be displayed
     * @return true if the current card is an empty card
     */
    public static boolean emptyCardIsCurrentCard(final ViewPagerInfo info) {
        // Only the current position is checked; an EMPTY card elsewhere gives false.
        return ViewPagerInfoUtils.cardTypeIsCurrentCard(Displayable.Type.EMPTY, info);
    }

    /**
     * Returns whether the empty card comes after a loading card.
     *
     * @param info Contains the cards to be displayed
     * @return true if the empty card is after a loading card
     */
    public static boolean emptyCardIsAfterLoadingCard(final ViewPagerInfo info) {
        // EMPTY is the card searched for and LOADING the type it must follow; swapping the
        // arguments inverts the question.
        return ViewPagerInfoUtils.cardTypeIsAfterAnyOfCardTypes(Displayable.Type.EMPTY, info, Displayable.Type.LOADING);
    }
}
