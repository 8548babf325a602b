/*
 * Shared contract for intentions that carry an optional intent, used by the resume and new-intent
 * intentions.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

interface IMainActivityIntentIntention {
    val intent: Option<IntentImmutable>
}
