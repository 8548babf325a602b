package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.ads.dfp.natives.NativeDfpAd

/**
 * Loaded.
 */
data class BottomAdLoadedState(
        val ad: NativeDfpAd
) : BottomAdState()
