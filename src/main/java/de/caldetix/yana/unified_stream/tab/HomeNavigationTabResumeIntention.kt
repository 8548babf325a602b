/*
 * Same shape as the init intention: an optional IntentImmutable compared by value.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class HomeNavigationTabResumeIntention(private val intent: Option<IntentImmutable>)
