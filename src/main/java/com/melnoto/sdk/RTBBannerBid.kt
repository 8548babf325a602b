package com.melnoto.sdk

import model.AdResponse

import java.io.Serializable

/**
 * Information about a received banner bid
 *
 * @property response Response received from the server
 * @property bannerSize Size of the banner in which the ad will be rendered
 */
public class RTBBannerBid internal constructor(
    internal val response: AdResponse,
    internal val bannerSize: RTBBannerSize,
) : RTBBidInfo(
    response.price,
    response.bidder ?: "",
    response.bidId,
    response.impressionId
), Serializable
