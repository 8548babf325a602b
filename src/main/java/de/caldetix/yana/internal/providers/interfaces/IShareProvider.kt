/*
 * Shares an article, returning a Completable, or shares a plain URL, returning nothing; both take
 * a source string.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.beans.BrowsableArticle

import io.reactivex.Completable

interface IShareProvider {
    fun share(article: BrowsableArticle, from: String): Completable
    fun share(url: String, from: String)
}
