package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * The intent is private, so outside code cannot read it; it only affects equality.
 */
internal data class LocalNewsResumeIntention(
    private val intent: Option<IntentImmutable>
) : LocalNewsIntention()
