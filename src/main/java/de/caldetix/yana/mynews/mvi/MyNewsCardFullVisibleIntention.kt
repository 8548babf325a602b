/*
 * Event marking a card's view model as fully visible at a list position; it extends neither
 * MyNewsIntention nor any other type here.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.ViewModelId

class MyNewsCardFullVisibleIntention(
    val model: ViewModelId,
    private val position: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsCardFullVisibleIntention) return false

        // position is private but still part of equality, so the same model at two positions gives
        // unequal events.
        if (model != other.model) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "MyNewsCardFullVisibleIntention(model=$model, position=$position)"
    }
}
