/*
 * Item carrying a list of Topic values with its positionId and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

import de.caldetix.yana.common.models.tags.Topic

data class MainFollowTopicsItemViewModel(
    val followTopics: List<Topic>,
    override val positionId: Long,
    override val order: Int
) : ViewModelId
