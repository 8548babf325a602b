package de.caldetix.yana.analytics

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

/**
 * Interface provides ability to track view article events
 */
interface INewsEventsInteractor {
    /**
     * Send view ArticleReadEvent
     * @param eventInfo meta information about event
     * @param page home page for which this event is tracked
     */
    fun sendArticleReadEvent(eventInfo: ArticleReadEventInfo, page: IHomeNavigationInteractor.HomePage)
}
