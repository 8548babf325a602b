/*
 * Builds a stream of Bixby article-list cards from the article data model. The onboarding flag
 * picks the source: top news only, or top news followed by my news. Each distinct list goes
 * through the article picker, is wrapped in a card parameter and is turned into a card. After any
 * error the stream stays open but never emits again.
 */
package de.caldetix.yana.bixby.pushing

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.IBixbyArticlePicker
import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase
import de.caldetix.yana.bixby.cards.BixbyArticlesListCardParameter
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

class BixbyCachedWidgetUseCase @Inject constructor(
    private val bixbyCardCreator: IBixbyCardCreator,
    private val articleDataModel: IArticleDataModel,
    private val preferencesProvider: IPreferenceProvider,
    private val articlePicker: IBixbyArticlePicker
) : IGetCardBixbySynchronizerUseCase {

    override fun invoke(): Observable<CardContent> = cards()

    private fun cards(): Observable<CardContent> =
        preferencesProvider.isCategoryOnBoardingDoneOnceAndStream
            .switchMap { if (it) articlesRest() else topNews() }
            .doOnNext { Timber.d("Pushing ${it.size} updated articled to the Bixby.") }
            .distinctUntilChanged()
            .map(articlePicker::choose)
            .flatMapMaybe(createMixedWidget())
            .onErrorResumeNext(Observable.never())

    /**
     * combineLatest emits only once both sources have emitted, then on every update of either. For
     * example, 5 top and 10 my articles give 15, with top news first.
     */
    private fun articlesRest(): Observable<List<Article>> =
        Observable.combineLatest(
            topNews(),
            myNews(),
            BiFunction<List<Article>, List<Article>, List<Article>> { topNews, myNews ->
                Timber.d("Top News size: ${topNews.size}, My News Size: ${myNews.size}")
                topNews + myNews
            }
        )

    private fun topNews() = articleDataModel.topNewsOnceAndStreamV2
        .map { it.toList() }
        .filter { it.isNotEmpty() }

    /**
     * Empty lists are dropped before the cap, so at most ten my-news articles join each combined
     * list.
     */
    private fun myNews() = articleDataModel.myNewsOnceAndStreamV2
        .filter { it.isNotEmpty() }
        .map { it.take(10) }

    private fun createMixedWidget(): (List<Article>) -> Maybe<CardContent> =
        { articles -> bixbyCardCreator.createCard(Single.just(BixbyArticlesListCardParameter(articles))) }
}
