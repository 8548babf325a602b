/*
 * Carries one ad request's ad unit ID, AdChoices position, banner sizes and targeting keywords.
 * All fields except the ID have defaults.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.internal.models.BannerSize
import de.caldetix.yana.internal.models.Keyword

data class DfpServerParams(
    val adUnitID: String,
    val adChoicesPlacement: Int = 0,
    val sizes: List<BannerSize> = emptyList(),
    val customKeywords: List<Keyword> = emptyList<Keyword>()
)
