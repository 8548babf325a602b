/*
 * Start-up intention that carries the optional launch intent and counts as a deep-link intention.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class MainActivityInitIntention(
    override val intent: Option<IntentImmutable>
) : IMainActivityDeepLinkIntention
