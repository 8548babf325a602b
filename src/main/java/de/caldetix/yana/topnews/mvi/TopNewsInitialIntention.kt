/*
 * Intention carrying an optional immutable intent, typed both as a TopNewsIntention and as a
 * TopNewsInitIntention.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.WithIntent
import de.caldetix.yana.internal.utils.option.Option

data class TopNewsInitialIntention(
    override val intent: Option<IntentImmutable>
) : TopNewsIntention(), WithIntent, TopNewsInitIntention
