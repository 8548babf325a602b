package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Fired on resume
 * @property intent the intent to optionally handle stuff like local pushes
 */
data class MyNewsTabResumeIntention(
    private val intent: Option<IntentImmutable>
)
