/*
 * Carries a custom-tabs navigation event together with a nullable article and an optional source
 * stream name and type.
 */
package de.caldetix.yana.browser.events

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.internal.beans.BrowsableArticle

data class ArticleBrowse(
    val article: BrowsableArticle?,
    val navigationEvent: ICustomTabsEventStreamProvider.NavigationEvent,
    val sourceStream: String?,
    val sourceStreamType: String?)
