package de.caldetix.yana.internal.advertisement

import android.os.Parcelable
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Interface which describes [InsertCardInteractor]
 */
interface IInsertCardInteractor {

    /**
     * Creates new displayable.
     * @param type displayable type
     * @param model displayable payload
     * @param id displayable id
     * @return new displayable
     */
    fun createDisplayable(
        type: Displayable.Type,
        model: Option<Parcelable>,
        id: String
    ): Displayable

    /**
     * Checks if a card could be inserted at the given index.
     * @param displayables collection of displayables
     * @param index position of the card
     * @param type displayable type
     * @return true or false
     */
    fun canCardBeInsertedAtPosition(
        displayables: Collection<Displayable>,
        index: Int,
        type: Displayable.Type
    ): Boolean

    /**
     * Generates ID for the card.
     * @param format format
     * @param index position
     * @return id
     */
    fun generateId(format: String, index: Int): String
}
