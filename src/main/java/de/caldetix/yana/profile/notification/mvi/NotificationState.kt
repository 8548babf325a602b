/*
 * Holds the notification item view models, empty by default. restore returns a copy whose items
 * are passed through copyWithClearState.
 */
package de.caldetix.yana.profile.notification.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.notification.viewmodel.NotificationItemViewModel

data class NotificationState(
        val items: StateValue<List<NotificationItemViewModel>> = StateValue.empty()
) : State() {

    override fun restore(): State {
        return copy(items.copyWithClearState())
    }
}
