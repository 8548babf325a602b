/*
 * Holds one notification toggle row: its id, the title and subtitle string resources, the current
 * on state, and the intention that flips that setting.
 */
package de.caldetix.yana.profile.notification.viewmodel

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.profile.notification.mvi.NotificationSettingChangedIntention

data class NotificationItemViewModel(
    override val itemId: String,
    val titleId: Int,
    val subTitleId: Int,
    val on: Boolean,
    val intention: NotificationSettingChangedIntention
) : ViewModelId
