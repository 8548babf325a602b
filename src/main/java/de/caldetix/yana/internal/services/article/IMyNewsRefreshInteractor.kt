package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * Pass an empty Option when no intent started the refresh.
 */
interface IMyNewsRefreshInteractor {
    /**
     * trigger the refreshing of the MyNews
     * @param intentImmutable the intent (optional) that triggered the refresh (e.g. push notification)
     */
    fun triggerMyNewsRefreshFlow(intentImmutable: Option<IntentImmutable>)
}
