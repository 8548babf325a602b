/*
 * Wrapper that forwards badge text, plus-marker visibility and whole-view visibility to an
 * optional BadgeRil, doing nothing when it is null.
 */
package de.caldetix.yana.internal.ui.views

import de.caldetix.yana.ui.base.setIsVisible

class DefaultRilBadge(private val view: BadgeRil?) {

    /**
     * isVisible here controls only the plus marker, not the badge itself.
     */
    fun set(badgeCount: String, isVisible: Boolean) {
        view?.let {
            it.badgeNumber = badgeCount
            it.badgePlusVisible = isVisible
        }
    }

    fun show(isVisible: Boolean) {
        view?.setIsVisible(isVisible)
    }
}
