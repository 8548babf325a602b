/*
 * A discovery item that wraps a captioned content card, along with the shared position id and
 * order fields.
 */
package de.caldetix.yana.home.mvi.viewmodel

import de.caldetix.yana.home.provider.CaptionedContentCard

data class ContentCardDiscoveryItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val contentCard: CaptionedContentCard
) : DiscoveryItemViewModel()
