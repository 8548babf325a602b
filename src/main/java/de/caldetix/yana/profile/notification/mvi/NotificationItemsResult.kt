package de.caldetix.yana.profile.notification.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.notification.viewmodel.NotificationItemViewModel

/**
 * The notification settings rows, with their current values.
 */
data class NotificationItemsResult(val items: List<NotificationItemViewModel>) : NotificationResult() {
    override fun reduceState(prevState: NotificationState) = prevState.copy(
        items = StateValue(items)
    )
}
