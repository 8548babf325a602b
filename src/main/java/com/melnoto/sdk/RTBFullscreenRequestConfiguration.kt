/*
 * Fullscreen request settings, adding a forced native close button flag.
 */
package com.melnoto.sdk

class RTBFullscreenRequestConfiguration(
        placementId: Int,
        bundleId: String,
        val forceCloseButtonForMraid: Boolean = false
) : RTBAbstractRequestConfiguration(placementId, bundleId)
