/*
 * Banner content card as a home-list item, one case of the sealed content-card family.
 */
package de.caldetix.yana.home.mvi.viewmodel

import de.caldetix.yana.home.provider.BannerContentCard

data class MainBannerContentCardItemViewModel(
    val contentCard: BannerContentCard,
    override val positionId: Long,
    override val order: Int
) : MainContentCardItemViewModel()
