/*
 * Contract for sending article events when options expand and when streams open; the two overloads
 * order source and streamType differently.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle

interface IDeepDiveEventsInteractor {

    fun sendDeepDiveOptionsExpanded(article: Article)

    /**
     * Here source comes last and defaults to "Card".
     */
    fun sendDeepDiveStreamOpened(article: Article, streamType: String, source: String = "Card")

    fun sendDeepDiveStreamOpened(deepDive: BrowsableArticle, source: String, streamType: String)

}
