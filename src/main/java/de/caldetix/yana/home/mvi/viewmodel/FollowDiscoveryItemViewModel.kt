/*
 * A discovery item that offers a Topic, along with its position id and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

import de.caldetix.yana.common.models.tags.Topic

data class FollowDiscoveryItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val topic: Topic
) : DiscoveryItemViewModel()
