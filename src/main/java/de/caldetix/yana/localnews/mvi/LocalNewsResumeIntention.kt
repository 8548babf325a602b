package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Carries the intent the screen resumed with; the deep link processor reads it.
 */
internal data class LocalNewsResumeIntention(
    val intent: Option<IntentImmutable>
) : LocalNewsIntention()
