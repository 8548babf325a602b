/*
 * Declares how article impressions for a home page and article read events are reported, each
 * using its matching info holder.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

interface INewsEventsInteractor {
    fun sendArticleImpression(page: IHomeNavigationInteractor.HomePage, eventInfo: ArticleEventInfo)
    fun sendArticleReadEvent(eventInfo: ArticleReadEventInfo)
}
