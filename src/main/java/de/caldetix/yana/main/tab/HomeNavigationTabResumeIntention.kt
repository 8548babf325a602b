package de.caldetix.yana.main.tab

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Restore the fragment with new intent.
 * @param intent to move the user
 */
data class HomeNavigationTabResumeIntention(private val intent: Option<IntentImmutable>)
