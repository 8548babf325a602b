/*
 * Shared contract for intentions that carry an optional intent for deep-link handling.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

interface IMainActivityDeepLinkIntention {
    val intent: Option<IntentImmutable>
}
