package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * News-stream view intention sent when the user navigates to the App from outside
 */
data class StreamResumeIntention(val intent: Option<IntentImmutable>)
