/*
 * Declares three share calls; only the article variant returns a Completable, while the
 * subject/text and data/title variants return nothing.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.beans.BrowsableArticle
import io.reactivex.Completable

interface IShareProvider {
    fun share(article: BrowsableArticle, sourceSheet: String, isArticle: Boolean): Completable
    fun share(subject: String, text: String)
    fun shareData(data: String, title: String)
}
