/*
 * Intention with an optional intent, typed only as IMainActivityDeepLinkIntention, unlike the
 * new-intent intention.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class MainActivityInitIntention(
    override val intent: Option<IntentImmutable>
) : IMainActivityDeepLinkIntention
