/*
 * Produces a display label for an article as an RxJava 2 Single.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IArticleLabelInteractor {
    fun getLabel(article: Article): Single<CharSequence>
}
