/*
 * Measures how long an article stayed on screen and reports it as an article read event. Each
 * resume intention is resolved against the state store to the loaded article and then paired one
 * to one with a pause intention. The pause time minus the resume time becomes the read duration.
 * The tracking runs purely as a side effect, so no results are emitted downstream.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.analytics.ArticleReadEventInfo
import de.caldetix.yana.analytics.INewsEventsInteractor
import de.caldetix.yana.analytics.getPushStreamType
import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.SuccessArticleViewState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class SendArticleReadEventProcessor @Inject constructor(
    private val newsEventInteractor: INewsEventsInteractor
) : IProcessor<ArticleResult> {

    /**
     * zip waits until both sides have a value at the same index, so the nth resolved resume is
     * paired with the nth pause. A pause that arrives before the article loads is held until that
     * resume resolves. For example, a resume at 1000 ms and a pause at 61000 ms give a duration of
     * 60000 ms.
     */
    override fun processIntentions(
            intentions: Observable<Any>,
            stateStore: IStateStore
    ): Observable<ArticleResult> =
        Observable.zip(
                resumed(intentions, stateStore),
                articleHidden(intentions),
                BiFunction { resumed: Pair<Article, Long>, hidden: ArticlePauseIntention ->
                    val (article, timeMillis) = resumed

                    // The send happens inside the zipper, and ignoreElements discards its return
                    // value, so the stream only signals completion or error.
                    newsEventInteractor.sendArticleReadEvent(ArticleReadEventInfo(
                            article,
                            0,
                            hidden.timeMillis - timeMillis,
                            article.getPushStreamType()
                    ), IHomeNavigationInteractor.HomePage.TOPNEWS)
                }
        )
                .ignoreElements()
                .toObservable()

    private fun articleHidden(intentions: Observable<Any>) =
            intentions
                    .ofType(ArticlePauseIntention::class.java)

    /**
     * Each resume waits for the first state whose article view state is a success, then captures
     * that article with the resume time. flatMapMaybe lets several resumes resolve at once, so
     * results come out in the order their states arrive, not the order of the resumes.
     */
    private fun resumed(intentions: Observable<Any>, stateStore: IStateStore) =
            intentions
                    .ofType(ArticleResumeIntention::class.java)
                    .flatMapMaybe { resume ->
                        stateStore
                                .observeState(ArticleState::class.java)
                                .filter(::hasArticle)
                                .firstElement()
                                .map { it.articleViewState.get() }
                                .ofType(SuccessArticleViewState::class.java)
                                .map { Pair(it.viewModel.article, resume.timeMillis) }
                    }

    /**
     * Lets firstElement skip every state whose article view state is anything other than a
     * success.
     */
    private fun hasArticle(state: ArticleState) =
            state.articleViewState.get() is SuccessArticleViewState
}
