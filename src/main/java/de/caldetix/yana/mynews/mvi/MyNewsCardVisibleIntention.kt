/*
 * Visibility change event for a card at a given position, with the flag telling whether it became
 * visible or hidden.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.ILocalDispatch
import de.caldetix.yana.mvi.ViewModelId

/**
 * Fired when a view for a specific ViewModel becomes visible.
 */
class MyNewsCardVisibleIntention(
    val model: ViewModelId,
    val position: Int,
    val visible: Boolean
) : ILocalDispatch {
    /**
     * All three fields matter, so a show and a later hide of the same card at the same position
     * never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsCardVisibleIntention) return false

        if (model != other.model) return false
        if (position != other.position) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + position
        // The Boolean is folded in as 1 or 0, e.g. visible adds 1 to 31 * (model hash * 31 +
        // position).
        result = 31 * result + if (visible) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MyNewsCardVisibleIntention(model=$model, position=$position, visible=$visible)"
    }
}
