/*
 * Value object carrying an ad unit ID plus AdChoices placement, banner sizes and custom keywords,
 * which default to 0 or empty.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.internal.models.BannerSize
import de.caldetix.yana.internal.models.Keyword

data class DfpServerParams(
    val adUnitID: String,
    val adChoicesPlacement: Int = 0,
    val sizes: List<BannerSize> = emptyList(),
    val customKeywords: List<Keyword> = emptyList()
)
