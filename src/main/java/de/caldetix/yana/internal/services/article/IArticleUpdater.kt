/*
 * Declares article refresh calls: expiry-gated updates and trigger-driven reloads.
 */
package de.caldetix.yana.internal.services.article

interface IArticleUpdater {
    fun updateTopNewsIfExpired()
    fun updateMyNewsIfExpired()
    fun reloadMyNews(trigger: Trigger)
    fun reloadArticles(trigger: Trigger)
}
