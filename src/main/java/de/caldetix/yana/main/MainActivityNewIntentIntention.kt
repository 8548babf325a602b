/*
 * Intention with an optional intent that implements three intention interfaces, so one instance
 * can be passed wherever any of those types is expected.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.topnews.mvi.ITopNewsIntentIntention

data class MainActivityNewIntentIntention(
    override val intent: Option<IntentImmutable>
) : IMainActivityIntentIntention, ITopNewsIntentIntention, IMainActivityDeepLinkIntention
