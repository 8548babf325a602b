/*
 * Intention for a newly delivered intent that implements three contracts, so one event serves
 * intent, deep-link and top-news handling.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.topnews.mvi.ITopNewsIntentIntention

data class MainActivityNewIntentIntention(
    override val intent: Option<IntentImmutable>
) : IMainActivityIntentIntention, ITopNewsIntentIntention, IMainActivityDeepLinkIntention
