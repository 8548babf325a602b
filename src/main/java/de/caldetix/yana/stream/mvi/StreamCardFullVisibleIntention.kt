/*
 * Intention raised with a view model and its position, in a standalone class with no supertype;
 * both fields decide equality, and the hash is 31 * model hash + position.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.ViewModelId

class StreamCardFullVisibleIntention(val model: ViewModelId, private val position: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamCardFullVisibleIntention) return false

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
        return "StreamCardFullVisibleIntention(model=$model, position=$position)"
    }
}
