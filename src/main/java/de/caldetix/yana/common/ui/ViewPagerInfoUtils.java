package de.caldetix.yana.common.ui;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * View pager info utility class
 */
public final class ViewPagerInfoUtils {

    /**
     * Returns true if card type is presented in view pager.
     *
     * @param cardType   Card type to check
     * @param viewPagerInfo ViewPager info
     * @return true if card type is presented in view pager.
     */
    public static boolean cardTypeIsPresent(
            @NonNull final Displayable.Type cardType,
            @NonNull final ViewPagerInfo viewPagerInfo) {

        // Only the info object is checked here; cardType goes straight into contains, which
        // compares with equals, so a null type just yields false.
        Preconditions.get(viewPagerInfo);
        return viewPagerInfo.getDisplayableTypes().contains(cardType);
    }

    /**
     * Returns true if card type is not the current card.
     *
     * @param cardType The card type to check against
     * @param viewPagerInfo  The ViewPagerInfo
     * @return True if card type is not current card.
     */
    public static boolean cardTypeIsNotCurrentCard(
            @NonNull final Displayable.Type cardType,
            @NonNull final ViewPagerInfo viewPagerInfo) {

        Preconditions.get(viewPagerInfo);
        // Compared by identity. This is the exact negation of cardTypeIsCurrentCard for the same
        // inputs.
        return viewPagerInfo.getCurrentItemType() != cardType;
    }

    /**
     * Returns true if card type is the current card.
     *
     * @param cardType The card type to check against
     * @param viewPagerInfo  The ViewPagerInfo
     * @return True is cardType is current card type.
     */
    public static boolean cardTypeIsCurrentCard(
            @NonNull final Displayable.Type cardType,
            @NonNull final ViewPagerInfo viewPagerInfo) {

        Preconditions.get(viewPagerInfo);
        return viewPagerInfo.getCurrentItemType() == cardType;
    }

    /**
     * Returns true if the card type is directly after any of preceding types.
     *
     * @param cardType  Card type to check
     * @param viewPagerInfo             ViewPager info object
     * @param precedingTypes Possible types to check against
     * @return True if card type is after one of the preceding types.
     */
    public static boolean cardTypeIsAfterAnyOfCardTypes(
            @NonNull final Displayable.Type cardType,
            @NonNull final ViewPagerInfo viewPagerInfo,
            @NonNull final Displayable.Type... precedingTypes) {

        Preconditions.get(viewPagerInfo);

        final List<Displayable.Type> types = viewPagerInfo.getDisplayableTypes();
        // indexOf finds the first occurrence only, or returns -1 when the type is absent; later
        // duplicates are never looked at.
        final int cardTypePosition = types.indexOf(cardType);

        // "> 0" rules out both an absent card (-1) and the first card (0), which has no
        // predecessor, so get(-1) is never reached. Example: types [A, B, C] with cardType C gives
        // index 2, and B is the type tested. An empty precedingTypes always yields false.
        return cardTypePosition > 0
                && typeIsOneOfPossibleTypes(types.get(cardTypePosition - 1), Preconditions.get(precedingTypes));
    }

    /**
     * Returns true if type is one of possible types.
     *
     * @param type  The type to check
     * @param possibleTypes All possible relevant types.
     * @return True if is one of relevant types.
     */
    private static boolean typeIsOneOfPossibleTypes(
            @NonNull final Displayable.Type type,
            @NonNull final Displayable.Type... possibleTypes) {

        final Displayable.Type _type = Preconditions.get(type);
        final Displayable.Type[] _possibleTypes = Preconditions.get(possibleTypes);
        // Linear scan, so an empty array returns false; the type is the receiver of equals, so
        // null entries in the array simply don't match.
        for (final Displayable.Type possibleType : _possibleTypes) {
            if (_type.equals(possibleType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asserts that a card type is not duplicated.
     *
     * @param desiredCardType Card type to check against
     * @param viewPagerInfo       ViewPager info object
     */
    public static void asserCardTypeExistsOnlyOnce(
            @NonNull final Displayable.Type desiredCardType,
            @NonNull final ViewPagerInfo viewPagerInfo) {

        Preconditions.get(viewPagerInfo);

        final List<Displayable.Type> allTypes = viewPagerInfo.getDisplayableTypes();
        // Zero or one occurrence passes silently, so an absent type is not treated as an error
        // here.
        final int frequency = Collections.frequency(allTypes, desiredCardType);
        if (frequency > 1) {
            // The message includes the whole type list, so the positions of the duplicates can be
            // read from the log.
            throw new IllegalStateException(
                    "The card type " + desiredCardType +
                            " can be present only once. It was " + frequency +
                            " times in " + viewPagerInfo.getDisplayableTypes());
        }
    }
}
