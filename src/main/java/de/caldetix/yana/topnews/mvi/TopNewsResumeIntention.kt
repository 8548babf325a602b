/*
 * Wraps an optional immutable intent in a data class, so two instances compare equal by value.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class TopNewsResumeIntention(val intent: Option<IntentImmutable>)
