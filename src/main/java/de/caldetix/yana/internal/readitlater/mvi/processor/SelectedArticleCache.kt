/*
 * Holds the set of selected articles and publishes it through a behavior subject. A new subscriber
 * first receives the latest set, which starts out empty. The copy-on-write set allows the set to
 * be iterated while another thread changes it.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject

class SelectedArticleCache @Inject constructor() : ISelectedArticleCache {

    private val selectedArticles =
        CopyOnWriteArraySet<ReadItLaterArticle>()

    private val selectedArticlesStream: BehaviorSubject<Set<ReadItLaterArticle>> =
        BehaviorSubject.createDefault(setOf())

    override fun getSelectedArticles(): Observable<Set<ReadItLaterArticle>> = selectedArticlesStream

    override fun clear(): Completable = Completable.fromAction {
        selectedArticles.clear()
        // Publishing after clearing gives subscribers the empty set.
        selectedArticlesStream.onNext(selectedArticles)
    }

    // Toggles the article's selection, matching articles by their database id.
    override fun selectOrDeselectArticle(article: ReadItLaterArticle): Single<Set<ReadItLaterArticle>> =
        Single.create { emitter ->
            when (selectedArticles.any { it.databaseId == article.databaseId }) {
                true -> {
                    // The lookup returns the stored instance with the matching database id.
                    // Removing that instance does not depend on how articles compare by equality.
                    val existingArticle =
                        selectedArticles.first { it.databaseId == article.databaseId }
                    selectedArticles.remove(existingArticle)
                }
                else -> {
                    selectedArticles.add(article)
                }
            }
            selectedArticlesStream.onNext(selectedArticles)
            // The Single succeeds only after the stream has been updated, so its caller receives
            // the same set that subscribers were given.
            emitter.onSuccess(selectedArticles)
        }
}
