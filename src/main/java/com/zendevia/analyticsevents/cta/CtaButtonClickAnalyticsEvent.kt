package com.zendevia.analyticsevents.cta

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Data class that represent analytics cta button click event.
 *
 * @property label Label of the Call to Action.
 * @property actionUrl Action to be triggered upon CTA button touch.
 * @property videoInfo video info of the SDK player
 */
data class CtaButtonClickAnalyticsEvent(
    val label: String,
    val actionUrl: String,
    val videoInfo: VideoInfo
) : AnalyticsEvent
