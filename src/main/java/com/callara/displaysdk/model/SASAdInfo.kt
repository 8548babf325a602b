package com.callara.displaysdk.model

import ads.mediation.ProgrammaticInfo

/**
 * @property insertionId The unique insertion identifier for the loaded ad, if available.
 * @property aspectRatio the aspect ratio of the loader ad if available
 * @property mediationSdkName The SDK name for a mediation winner, if available.
 * @property programmaticInfo The programmatic information for the loaded ad, if available.
 */
data class SASAdInfo(
    val insertionId: String?,
    val aspectRatio: Double?,
    val mediationSdkName: String?,
    val programmaticInfo: ProgrammaticInfo?
)
