package com.melnoto.sdk

/**
 * @param placementId Placement ID required to load the ad
 * @param bundleId Bundle ID of the application
 */
public class RTBBannerRequestConfiguration(
    placementId: Int,
    bundleId: String
) : RTBAbstractRequestConfiguration(placementId, bundleId)
