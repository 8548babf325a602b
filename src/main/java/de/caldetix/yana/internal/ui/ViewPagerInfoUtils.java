package de.caldetix.yana.internal.ui;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * {@link ViewPagerInfo} utility class.
 */
public final class ViewPagerInfoUtils {

    /**
     * @return {@code true} if a card of type {@code displayableType} is present in {@code viewPagerInfo},
     * otherwise the return value is {@code false}.
     */
    public static boolean cardTypeIsPresent(@NonNull Displayable.Type displayableType, @NonNull ViewPagerInfo viewPagerInfo) {
        Preconditions.get(viewPagerInfo);

        // Any position matches, not just the current card.
        return viewPagerInfo.displayableTypes().contains(displayableType);
    }

    /**
     * @return {@code true} if the current card is NOT of type {@code displayableType}, otherwise the return value is {@code false}.
     */
    public static boolean cardTypeIsNotCurrentCard(@NonNull Displayable.Type displayableType, @NonNull ViewPagerInfo viewPagerInfo) {
        Preconditions.get(viewPagerInfo);

        return viewPagerInfo.getCurrentItemType() != displayableType;
    }

    /**
     * @return {@code true} if the current card is of type {@code displayableType}, otherwise the return value is {@code false}.
     */
    public static boolean cardTypeIsCurrentCard(@NonNull Displayable.Type displayableType, @NonNull ViewPagerInfo viewPagerInfo) {
        Preconditions.get(viewPagerInfo);

        return viewPagerInfo.getCurrentItemType() == displayableType;
    }

    /**
     * This method checks if the possibleCardType is before any card from the list of {@code Displayable.Type}s,
     * and returns {@code true} in this case, otherwise {@code false}.
     *
     * @param possibleCardType : type of card that is expected to be before any card from the list of {@code Displayable.Type}s
     * @param nextPossibleCardTypes : the list of {@code Displayable.Type}s to check
     * @return {@code true} if the next card is one of the types in {@code nextPossibleCardTypes}, otherwise the return value is {@code false}.
     */
    public static boolean cardTypeIsBeforeAnyOfCardTypes(@NonNull Displayable.Type possibleCardType, @NonNull ViewPagerInfo viewPagerInfo, @NonNull Displayable.Type... nextPossibleCardTypes) {
        Preconditions.get(viewPagerInfo);

        final List<Displayable.Type> cardTypes = viewPagerInfo.displayableTypes();

        // indexOf gives the first occurrence, or -1 if absent, so only the card after the first
        // matching card is checked.
        final int indexPossible = cardTypes.indexOf(possibleCardType);
        final int lastIndex = cardTypes.size() - 1;

        // Both guards are needed: -1 means the type is absent, and the last card has no successor,
        // so get(index + 1) would go out of bounds. For [A, B, C] and C, the index is 2, which
        // equals lastIndex, so the result is false. An empty list gives -1 for both values and
        // also returns false.
        if (indexPossible != lastIndex && indexPossible >= 0) {
            final Displayable.Type nextCardType = cardTypes.get(indexPossible + 1);

            if (typeIsOneOfPossibleTypes(nextCardType, Preconditions.get(nextPossibleCardTypes))) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method checks if the possibleCardType is after any card from the list of {@code Displayable.Type}s,
     * and returns {@code true} in this case, otherwise {@code false}.
     *
     * @param possibleCardType : type of card that is expected to be after any card from the list of {@code Displayable.Type}s
     * @param previousPossibleCards : the list of {@code Displayable.Type}s to check
     * @return {@code true} if the previous card is one of the types in {@code previousPossibleCards}, otherwise the return value is {@code false}.
     */
    public static boolean cardTypeIsAfterAnyOfCardTypes(@NonNull Displayable.Type possibleCardType, @NonNull ViewPagerInfo viewPagerInfo, @NonNull Displayable.Type... previousPossibleCards) {
        Preconditions.get(viewPagerInfo);

        final List<Displayable.Type> cardTypes = viewPagerInfo.displayableTypes();

        // indexOf gives the first occurrence, so later duplicates of the type are never checked.
        final int indexOfPossible = cardTypes.indexOf(possibleCardType);

        // A value above 0 rules out both an absent type (-1) and the first card (0), which has no
        // predecessor.
        if (indexOfPossible > 0) {
            final Displayable.Type previousCard = cardTypes.get(indexOfPossible - 1);

            if (typeIsOneOfPossibleTypes(previousCard, Preconditions.get(previousPossibleCards))) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return {@code true} if {@code cardType} is one of the {@code possibleTypes} types,
     * otherwise the return value is {@code false}.
     */
    private static boolean typeIsOneOfPossibleTypes(@NonNull Displayable.Type cardType, @NonNull Displayable.Type... possibleTypes) {
        Preconditions.get(cardType);
        Preconditions.get(possibleTypes);

        // An empty possibleTypes array never matches, so the result is false.
        for (Displayable.Type displayableType: possibleTypes) {
            if (cardType.equals(displayableType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Assert that only one card type of {@code displayableType} is contained in {@code viewPagerInfo}.
     *
     * @param displayableType the card type to assert for
     * @param viewPagerInfo the {@code ViewPagerInfo} to assert against
     */
    public static void asserCardTypeExistsOnlyOnce(@NonNull Displayable.Type displayableType, @NonNull ViewPagerInfo viewPagerInfo) {
        Preconditions.get(viewPagerInfo);

        final List<Displayable.Type> displayableTypes = viewPagerInfo.displayableTypes();
        // Zero or one occurrence passes; only two or more throw, and the message lists all card
        // types.
        int frequency = Collections.frequency(displayableTypes, displayableType);
        if (frequency > 1) {
            throw new IllegalStateException("The card type "
                    + displayableType
                    + " can be present only once. It was "
                    + frequency
                    + " times in "
                    + viewPagerInfo.displayableTypes());
        }
    }

    // Make utility class non instantiable.
    private ViewPagerInfoUtils() { }
}
