/*
 * Carries a loaded response's CPM price, bidder and optional creative and campaign IDs as a
 * Serializable value with a readable toString for logs.
 */
package com.melnoto.sdk

import java.io.Serializable

open class RTBBidInfo (
    val priceCPM: Float,
    val bidder: String,
    val creativeId: String?,
    val campaignId: String?
) : Serializable {
    override fun toString() = "RTBBidInfo(priceCPM=$priceCPM, bidder='$bidder', creativeId=${creativeId}, campaignId=$campaignId)"
}
