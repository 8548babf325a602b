package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * On each app open this chooses between signalling a push launch and refreshing expired My News.
 */
interface IMyNewsRefreshInteractor {
    /**
     * Function checks whether the
     *  - app is opened from a push notification
     *  - user has completed the category onboarding
     *  - my news articles are expired
     */
    fun triggerMyNewsRefreshFlow(intentImmutable: Option<IntentImmutable>)
}
