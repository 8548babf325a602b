/*
 * Keeps the selected read-it-later articles in memory and republishes the set through a
 * BehaviorSubject after each toggle or clear. Because of the BehaviorSubject, new subscribers get
 * the current selection at once. Toggling and clearing both change the same set before pushing it
 * to the stream.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject

/**
 * Stores all selected articles and emits a stream of the selected data
 */
class SelectedArticleCache @Inject constructor() : ISelectedArticleCache {

    private val selectedArticles = CopyOnWriteArraySet<ReadItLaterArticle>()

    /**
     * Starts with an empty set, so getSelectedArticles emits right away, even before anything is
     * selected.
     */
    private val selectedArticlesStream: BehaviorSubject<Set<ReadItLaterArticle>> =
        BehaviorSubject.createDefault<Set<ReadItLaterArticle>>(emptySet())

    override fun getSelectedArticles(): Observable<Set<ReadItLaterArticle>> = selectedArticlesStream

    /**
     * Clears all selected articles
     */
    override fun clear(): Completable = Completable.fromAction {
        selectedArticles.clear()
        selectedArticlesStream.onNext(selectedArticles)
    }

    override fun selectOrDeselectArticle(article: ReadItLaterArticle): Single<Set<ReadItLaterArticle>> = Single.create<Set<ReadItLaterArticle>> { emitter ->
        val articles = selectedArticles
        // Articles are matched by databaseId rather than by equality, so a different instance with
        // an already selected id deselects it instead of adding a second entry.
        if (articles.any { it.databaseId == article.databaseId }) {
            articles.remove(selectedArticles.first { it.databaseId == article.databaseId })
        } else {
            articles.add(article)
        }
        selectedArticlesStream.onNext(articles)
        emitter.onSuccess(articles)
    }
}
