package de.caldetix.yana.ads

import android.os.Parcelable

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Covers three steps of inserting a card. It checks a position against the unmodified list,
 * derives an id from a base id and position, and builds the displayable from optional data.
 */
interface IInsertCardInteractor {

    /**
     * Checks if an item can be inserted at a particular position
     * @param displayables List of all known [Displayable] in the list without any inserted or removed items yet.
     * @param position Position where to insert the custom card
     * @return Returns a [Boolean] value
     */
    fun canCardBeInsertedAtPosition(
        displayables: Collection<Displayable>,
        position: Int,
        type: Displayable.Type
    ): Boolean

    /**
     * Generates a new identifier for the provided
     * base id and position.
     * @param baseId The base identifier
     * @param position The position the data to insert
     * @return The new generated id
     */
    fun generateId(baseId: String, position: Int): String

    /**
     * Creates a new displayable.
     * @param type Which type of the data we are trying to create
     * @param data Any kind of data
     * @param id The new generated id
     * @return The new [Displayable]
     */
    fun createDisplayable(
        type: Displayable.Type,
        data: Option<Parcelable>,
        id: String
    ): Displayable
}
