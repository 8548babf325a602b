/*
 * Wraps a VideoInfo value as an AnalyticsEvent for a share-button action.
 */
package com.zendevia.analyticsevents.share

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

data class ShareButtonAnalyticsEvent(val videoInfo: VideoInfo) : AnalyticsEvent
