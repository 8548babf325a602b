package com.callara.displaysdk.model

import ads.mediation.MediaAsset

/**
 * The main content of a native Ad
 */
data class SASNativeAdAssets(
    val title: String?,
    val body: String?,
    val callToAction: String?,
    val advertiser: String?,
    val rating: Double?,
    val iconImage: MediaAsset?,
    val mainView: MediaAsset?
)
