/*
 * Binds the notification state and result types to BaseReducer with the injected dispatcher, state
 * store and schedulers. Its only own behavior is supplying an empty NotificationState as the
 * default.
 */
package de.caldetix.yana.profile.notification.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

class NotificationReducer @Inject constructor(
        intentionDispatcher: IIntentionDispatcher<NotificationResult>,
        stateStore: StateStore,
        schedulers: ISchedulers
) : BaseReducer<NotificationState, NotificationResult>(intentionDispatcher, stateStore, schedulers) {

    override fun getDefaultState(): NotificationState = NotificationState()
}
