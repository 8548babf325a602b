package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Intention to resume the MyNews tab.
 */
data class MyNewsTabResumeIntention(private val intent: Option<IntentImmutable>)
