/*
 * Turns the first resume intention into a stream of loading, success and error results for a
 * licensed article. The article id and stream type are read from the intent once, and if either is
 * missing nothing is ever emitted. After a valid resume, the first load starts at once and each
 * later retry intention starts a new load for the same article. switchMap drops any load still
 * running when a newer one starts. Each load combines the article, its body and the read-it-later
 * ids into one view model.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.article.licensed.mvi.ArticleLicensedErrorResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedLoadingResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResumeIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRetryIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedSuccessResult
import de.caldetix.yana.article.licensed.mvi.viewmodels.ArticleLicensedViewModel
import de.caldetix.yana.article.licensed.usecase.IFetchArticleBodyUseCase
import de.caldetix.yana.article.licensed.usecase.IGetArticleUseCase
import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.common.util.getArticleId
import de.caldetix.yana.common.util.getStreamType
import de.caldetix.yana.internal.ArticleBody
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

import javax.inject.Inject

class FetchArticleBodyProcessor @Inject constructor(
    private val fetchLicenseArticleBodyUseCase: IFetchArticleBodyUseCase,
    private val rilIds: IGetReadItLaterArticlesIdsUseCase,
    private val getArticle: IGetArticleUseCase
) : IProcessor<ArticleLicensedResult> {

    /**
     * take(1) means only the first resume counts: if its intent is invalid, the filter drops it
     * and the stream never loads or reacts to retries.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleLicensedResult> =
        intentions
            .ofType(ArticleLicensedResumeIntention::class.java)
            .take(1)
            .map { intention -> Data(intention.intent) }
            .filter { data -> data.isValid }
            .flatMap { data -> handleRetries(intentions, data) }
            .switchMap { data -> fetchArticleBody(data) }

    /**
     * Emits the data at once, then the same data again for every retry. For example, a resume
     * followed by two retries gives three loads.
     */
    private fun handleRetries(
        observable: Observable<Any>,
        data: Data
    ) = observable.ofType(ArticleLicensedRetryIntention::class.java)
        .map { data }
        .startWith(data)

    /**
     * Each load emits Loading first, then one Success per combined emission. A failure in any
     * source becomes a single Error result, which ends that load.
     */
    private fun fetchArticleBody(data: Data): Observable<ArticleLicensedResult> =
        getArticleViewModel(data)
            .map { vm -> ArticleLicensedSuccessResult(vm) as ArticleLicensedResult }
            .onErrorResumeNext(Function<Throwable, Observable<ArticleLicensedResult>> { err ->
                Observable.just(ArticleLicensedErrorResult(err.toErrorType()))
            })
            .startWith(ArticleLicensedLoadingResult)

    /**
     * combineLatest emits only after all three sources have emitted once. Later emissions from the
     * read-it-later source are combined again with the latest article and body, so isRil can
     * change without refetching.
     */
    private fun getArticleViewModel(data: Data): Observable<ArticleLicensedViewModel> =
        Observable.combineLatest(
            getArticle(data.id, data.type).toObservable(),
            fetchLicenseArticleBodyUseCase(data.id).toObservable(),
            rilIds(listOf(data.id)),
            Function3<Article, ArticleBody, Set<String>, ArticleLicensedViewModel> { article, body, ids ->
                mapToArticleLicensedViewModel(article, body, ids)
            }
        )

    /**
     * credits becomes an empty string when photoCredits is null, and the dark logo falls back to
     * logoUrl when darkModeLogoUrl is null.
     */
    private fun mapToArticleLicensedViewModel(
        article: Article,
        body: ArticleBody,
        ids: Set<String>
    ): ArticleLicensedViewModel =
        ArticleLicensedViewModel(
            itemId = article.id,
            title = article.title,
            imageUrl = body.imageUrl,
            publishTime = article.publishTime,
            credits = article.photoCredits.orEmpty(),
            tags = article.nerTags,
            publisherLogoUrl = body.logoUrl,
            publisherDarkLogoUrl = body.darkModeLogoUrl ?: body.logoUrl,
            isRil = ids.contains(article.id),
            bodyElements = body.bodyElements,
            publisherUrl = body.publisherUrl,
            article = article
        )

    /**
     * id and type use !!, so they throw when a value is absent; they may be read only after
     * isValid has been checked, as the filter in processIntentions does.
     */
    data class Data(private val intent: Option<IntentImmutable>) {
        private val _id = intent.getArticleId()
        private val _type = intent.getStreamType()
        val isValid = _id.isSome && _type.isSome
        val id: String
            get() = _id.orNull()!!
        val type: String
            get() = _type.orNull()!!
    }
}
