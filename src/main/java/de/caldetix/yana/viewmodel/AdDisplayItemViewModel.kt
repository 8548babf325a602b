/*
 * Display-ad item model, where private hasBlocking still takes part in equals, hashCode and copy.
 */
package de.caldetix.yana.viewmodel

import de.caldetix.yana.ads.DisplayAd

data class AdDisplayItemViewModel(
    override val ad: DisplayAd,
    override val itemId : String,
    override val position: Int,
    private val hasBlocking: Boolean = false
) : AdItemViewModel<DisplayAd>()
