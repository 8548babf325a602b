/*
 * Carries a placement's bidding result, its source, bid details and receipt time, plus a mutable
 * ready flag.
 */
package com.callara.displaysdk.bidding

import ads.mediation.SasAdPlacement
import ads.mediation.SasAdResponse
import bidding.AdSource

class SASBiddingAdResponse(
    val adPlacement: SasAdPlacement,
    val adSource: AdSource?,
    formatType: Int,
    val bidInfo: SasAdResponse?,
    val receivedAt: Long
) {
    var ready = false
}
