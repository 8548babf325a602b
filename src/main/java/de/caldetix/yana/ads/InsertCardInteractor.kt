package de.caldetix.yana.ads

import android.os.Parcelable

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option

import java.util.Locale

import javax.inject.Inject

/**
 * Method of checking whether a special card can be inserted in the given position
 */
class InsertCardInteractor @Inject constructor() : IInsertCardInteractor {

    /**
     * Checks whether a card of the given type can be inserted at a given position.
     *
     * @param items The current list of items.
     * @param position The target position to insert the card.
     * @param type The type of the card to insert.
     * @return True if the position is valid; false otherwise.
     */
    override fun canCardBeInsertedAtPosition(
        items: Collection<Displayable>,
        position: Int,
        type: Displayable.Type
    ): Boolean =
        items.size > 2 &&
                ListUtils.get(items, position).isSome &&                      // Checking whether the position is inside the full list
                isNotWantedCard(items, position - 1, type).isSome &&          // Checks if the type of the item above is not the given type
                isNotWantedCard(items, position, type).isSome                 // Checks if the type of the item at position is not the given type

    /**
     * Yields some(true) only when an item exists at the index and its type differs from the given
     * type. An index that ListUtils.get yields none for, and an item of the same type, both give
     * none, so callers can check isSome alone.
     */
    private fun isNotWantedCard(
        items: Collection<Displayable>, position: Int, answer: Displayable.Type
    ): Option<Boolean> =
        ListUtils.get(items, position)
            .map { it.type() != answer }
            .filter(Functional.ifTrue())

    /**
     * Creates a new displayable item based on the given type, model, and id.
     *
     * @param type The type of the displayable item.
     * @param model The model of the displayable item.
     * @param id The id of the displayable item.
     * @return The created displayable item.
     */
    override fun createDisplayable(
        type: Displayable.Type, model: Option<Parcelable>, id: String
    ): Displayable {
        return Displayable.builder()
            .model(model)
            .type(type)
            .id(id)
            .build()
    }

    /**
     * Generates an ID string using the current locale and the given format specifier and index.
     *
     * @param format The format specifier.
     * @param index The index value.
     * @return The generated ID string.
     */
    override fun generateId(format: String, index: Int): String {
        // The ID depends on the device's default locale, which can change how digits are written.
        // For example, format "ad_%d" with index 3 gives "ad_3" where the locale uses ASCII
        // digits.
        return String.format(Locale.getDefault(), format, index)
    }
}
