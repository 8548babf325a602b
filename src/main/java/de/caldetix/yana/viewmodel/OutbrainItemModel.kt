/*
 * Outbrain ad item model, where private hasBlocking takes part in equals, hashCode and copy.
 */
package de.caldetix.yana.viewmodel

import de.caldetix.yana.ads.OutbrainAd

data class OutbrainItemModel(
    override val ad: OutbrainAd,
    override val itemId : String,
    override val position: Int,
    private val hasBlocking: Boolean = false
) : AdItemViewModel<OutbrainAd>()
