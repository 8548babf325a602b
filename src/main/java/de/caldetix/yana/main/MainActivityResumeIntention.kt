/*
 * Intention with an optional intent, typed only as IMainActivityIntentIntention and not as the
 * deep-link contract.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class MainActivityResumeIntention(
    override val intent: Option<IntentImmutable>
) : IMainActivityIntentIntention
