/*
 * Resume intention that carries the optional current intent, and unlike init it is not a deep-link
 * intention.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class MainActivityResumeIntention(
        override val intent: Option<IntentImmutable>
) : IMainActivityIntentIntention
