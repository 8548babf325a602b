package de.caldetix.yana.home.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Intention to resume the application.
 *
 * @property intent intent that was resumed with.
 */
internal data class MainResumeIntention(private val intent: Option<IntentImmutable>)
