/*
 * Turns each ArticleResumeIntention for which isPushAdvertisementBlocked() is true into one
 * BlockAdvertisementResult and drops all other intentions.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.BlockAdvertisementResult
import de.caldetix.yana.article.mvi.isPushAdvertisementBlocked
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class BlockAdvertisementProcessor @Inject constructor() : IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        // The explicit type on map widens the result to ArticleResult so the stream matches the
        // processor's return type.
        return intentions.ofType(ArticleResumeIntention::class.java)
                .filter { it.isPushAdvertisementBlocked() }
                .map<ArticleResult> { BlockAdvertisementResult }
    }
}
