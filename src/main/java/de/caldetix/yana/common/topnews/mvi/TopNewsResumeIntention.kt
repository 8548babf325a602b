package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Intention for TopNews resume process
 */
data class TopNewsResumeIntention(
    /**
     * Optional IntentImmutable of the resume
     */
    val intent: Option<IntentImmutable>)
