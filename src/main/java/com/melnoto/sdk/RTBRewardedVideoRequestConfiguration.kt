package com.melnoto.sdk

/**
 * The RTBRewardedVideoRequestConfiguration class is used to define the configuration values of an RTBRewardedVideoAd request
 * It inherits its properties from RTBAbstractRequestConfiguration
 * @see RTBAbstractRequestConfiguration
 *
 * @param placementId the ID of the placement, where the RTBRewardedVideoAd is used
 * @param bundleId a unique identifier for the container application in which the SDK lies
 * @param muteOnStart 	true: video is muted on start, false: video is not muted on start (Default: false)
 */
class RTBRewardedVideoRequestConfiguration(
    placementId: Int,
    bundleId: String,
    val muteOnStart: Boolean = false
): RTBAbstractRequestConfiguration(
    placementId,
    bundleId
)
