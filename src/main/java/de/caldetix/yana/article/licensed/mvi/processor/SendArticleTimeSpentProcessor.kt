/*
 * Measures how long a licensed article stays open and reports it as an article-closed event with
 * an exit kind. Each resume intention starts a chain that waits for the first successfully loaded
 * article in the state store. The chain then pairs pause intentions with the first action
 * intention, times the emission and sends the event. The returned stream never emits results.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor
import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor.Exit
import de.caldetix.yana.article.licensed.mvi.Action
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedActionIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedPauseIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResumeIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class SendArticleTimeSpentProcessor @Inject constructor(
    private val event: ILicensedEventInteractor,
    internal val schedulers: ISchedulers
) : IProcessor<ArticleLicensedResult> {

    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<ArticleLicensedResult> {
        // switchMap disposes the previous chain on every resume, so timing always restarts at the
        // latest resume.
        return intentions.ofType(ArticleLicensedResumeIntention::class.java).switchMap {

            // take(1) fixes the article to the first Success state. timeInterval measures the
            // first emission from subscription (the resume) and later ones from the previous
            // emission. For example, resume at 0 ms, action at 3000 ms and pause at 5000 ms give
            // 5000 ms.
            stateStore.observeState(ArticleLicensedState::class.java)
                .map { it.article }
                .ofType(ArticleLicensedBodyState.Success::class.java)
                .map { it.model.article }
                .take(1)
                .concatMap { waitForPauseAndAction(intentions, it) }
                .timeInterval(schedulers.computation)
                .switchMapCompletable { send(it) }
                .toObservable()
        }
    }

    /**
     * combineLatest emits only once at least one pause and the first action have arrived. Every
     * later pause re-emits with that same action.
     */
    internal fun waitForPauseAndAction(
        intentions: Observable<Any>,
        article: Article
    ): Observable<Pair<Article, Action>> {

        val articleOnPause = intentions
            .ofType(ArticleLicensedPauseIntention::class.java)
            .map { article }
        val actions = intentions
            .ofType(ArticleLicensedActionIntention::class.java)
            .take(1)
            .map { it.action }

        return Observable.combineLatest(
            articleOnPause,
            actions,
            BiFunction { anArticle: Article, action: Action -> anArticle to action })
    }

    internal fun send(timed: Timed<Pair<Article, Action>>): Completable {
        val pair = timed.value()
        val article = pair.first
        val action = pair.second
        val timeSpent = timed.time(TimeUnit.MILLISECONDS)

        // switchMapCompletable disposes an unfinished articleClosed call when the next pair
        // arrives.
        return event.articleClosed(article, timeSpent, getExit(action))
    }

    /**
     * The when is used as an expression with no else branch, so every Action value needs its own
     * branch here or the code will not compile.
     */
    private fun getExit(action: Action): Exit = when (action) {
        Action.NavigateBack -> Exit.Icon
        Action.BackPressed -> Exit.Key
        Action.Exit -> Exit.Other
    }
}
