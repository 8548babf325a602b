/*
 * Contract for intentions exposing an optional immutable intent wrapped in Option.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

interface ITopNewsIntentIntention {
    /**
     * Gets an [intent].
     */
    val intent: Option<IntentImmutable>
}
