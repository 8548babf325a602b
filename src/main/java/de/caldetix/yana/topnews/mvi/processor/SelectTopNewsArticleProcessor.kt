/*
 * Turns resume and new-intent intentions into top news results that decide which article the
 * screen shows first. Each distinct intent goes through switchMap, so a newer intent cancels the
 * work still running for the previous one. Any push message in the intent is passed to
 * setArticleFromPushUseCase. An article id is then taken from the push, the extras, the bundle or
 * a shared-article deep link. With no id a no-first-article result is emitted; otherwise the id is
 * emitted first, then either an already loaded article is swapped in or the article is fetched and
 * turned into a view model with its read-it-later flag and breaking news label.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.util.isDeepLink
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.topnews.mvi.ITopNewsIntentIntention
import de.caldetix.yana.topnews.mvi.ErrorTopNewsFirstArticleResult
import de.caldetix.yana.topnews.mvi.SuccessTopNewsFirstArticleResult
import de.caldetix.yana.topnews.mvi.SwapTopNewsFirstArticleResult
import de.caldetix.yana.topnews.mvi.TopNewsFirstArticleIdResult
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsNoFirstArticleIdResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.topnews.mvi.extensions.formatPreview
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SelectTopNewsArticleProcessor @Inject constructor(
    private val fetchArticleUseCase: IFetchArticleUseCase,
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase,
    private val labelProvider: ILabelProvider,
    private val sharedArticleUrlBase: SharedArticleUrlBase,
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val setArticleFromPushUseCase: ISetArticleFromPushUseCase,
    private val schedulers: ISchedulers,
    private val remoteConfigService: IRemoteConfigService
) : IProcessor<TopNewsResult> {

    /**
     * Each source drops only its own consecutive repeats, so the same intent arriving once as a
     * resume intention and once as an intent intention is handled twice, and the second switchMap
     * cancels the first.
     */
    @Suppress("CyclomaticComplexMethod", "TooGenericExceptionCaught")
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<TopNewsResult> =
        Observable.merge(
            intentions.ofType(TopNewsResumeIntention::class.java)
                .map { it.intent }
                .distinctUntilChanged(),
            intentions.ofType(ITopNewsIntentIntention::class.java)
                .map { it.intent }
                .distinctUntilChanged()
        ).switchMap { intent ->
            val message = getPushMessage(intent)

            // Runs synchronously as soon as the intent arrives, before any result is subscribed,
            // and only when the intent carries a push message.
            message.ifSome { setArticleFromPushUseCase.invoke(it) }

            // Uses the Option overload, which returns null when the Option is empty or no source
            // yields an id.
            when (val itemId = extractArticleId(intent)) {
                null -> Observable.just(TopNewsNoFirstArticleIdResult)
                else -> getArticle(stateStore, itemId, message.isSome, intent)
            }
        }

    // Waits (at most 10 seconds) until top news are no longer loading, then either swaps to the
    // already loaded article or fetches it.
    private fun getArticle(
        store: IStateStore,
        id: String,
        isPush: Boolean,
        option: Option<IntentImmutable>
    ): Observable<TopNewsResult> =
        topNewsArticlesService.getObserveFetchingState()
            .filter { it != FetchingLoadingState }
            .take(1)
            .timeout(10, TimeUnit.SECONDS, schedulers.time())
            .map {}
            .onErrorReturn {}
            .flatMap {
                // Also reached after the 10 second timeout, because the timeout error was turned
                // into Unit above; an empty article list or an id not in it falls through to
                // fetching.
                store.getState(TopNewsState::class.java).articles
                    .let { it as? ArticlesItemsNotEmpty }
                    ?.articles
                    ?.find { it.itemId == id }
                    ?.let { Observable.just(SwapTopNewsFirstArticleResult(it, isPush)) }
                    ?: fetchOrElseExtractArticle(id, isPush, option)
            }
            .startWith(TopNewsFirstArticleIdResult(id))

    // Looks for the id in the push message, the article id extra, the bundle and finally the deep link.
    private fun extractArticleId(option: Option<IntentImmutable>): String? =
        option.orNull().let { pushMessage ->
            pushMessage?.extra(NEW_PUSH)
                ?.ofType(PushNotificationAddedMessage::class.java)?.map { it.id }?.orNull()
            ?: pushMessage?.extra(ARTICLE_ID)?.ofType(String::class.java)?.orNull()
            ?: pushMessage?.bundle?.getString("OPEN_ARTICLE")?.orNull()
            ?: pushMessage?.let { extractArticleIdFromUrl(it) }
        }

    /**
     * A fetch error or a fetch longer than 10 seconds switches to the article built from the push
     * message; without a push that Single fails and the stream ends with
     * ErrorTopNewsFirstArticleResult. take(1) stops after the first view model, so later label or
     * read-it-later emissions do not produce further results.
     */
    internal fun fetchOrElseExtractArticle(
        id: String,
        isPush: Boolean,
        option: Option<IntentImmutable>
    ): Observable<TopNewsResult> =
        this.fetchArticleUseCase.invoke(id, StreamType.TOP_NEWS)
            .timeout(10, TimeUnit.SECONDS, schedulers.time())
            .onErrorResumeNext(extractArticle(option))
            .toObservable()
            .switchMap(this::composeViewModels)
            .map<TopNewsResult> { SuccessTopNewsFirstArticleResult(it, isPush) }
            .onErrorReturn { ErrorTopNewsFirstArticleResult }
            .take(1)

    /**
     * An empty Option or an extra of another type gives an empty Maybe, and toSingle turns that
     * into an error. This Single is built when the fetch chain is assembled, not when the fetch
     * fails.
     */
    private fun extractArticle(option: Option<IntentImmutable>): Single<Article> =
        option.flatMap {
            it.extra(NEW_PUSH)
                .ofType(PushNotificationAddedMessage::class.java)
                .map { message -> message.asArticleWithoutImage() }
        }.toMaybe().toSingle()

    /**
     * flatMap starts a new label stream for each read-it-later id list, and every label emission
     * yields a new view model.
     */
    private fun composeViewModels(article: Article): Observable<TopNewsItemViewModel> =
        this.getRilArticleIdsUseCase.invoke()
            .flatMap { rils ->
                this.labelProvider.breakingNewsLabelOnceAndStream
                    .map { mapArticleToViewModel(article, rils.contains(article.id), it) }
            }

    /**
     * The licensed flag is true only when the article is licensed and the remote config value is
     * on.
     */
    private fun mapArticleToViewModel(
        article: Article,
        isReadItLater: Boolean,
        label: String
    ): TopNewsItemViewModel =
        TopNewsItemViewModel.invoke(
            article,
            isReadItLater,
            label,
            null,
            article.formatPreview(),
            article.isLicensed && remoteConfigService.lsrEnabled.asConstant(),
            playbackPosition()
        )

    /**
     * Both the deep link check and the data prefix check use the same shared article base.
     */
    private fun extractArticleIdFromUrl(immutable: IntentImmutable): String? =
        if (immutable.isDeepLink(sharedArticleUrlBase.base)) {
            IntentImmutableAndroidUtils.getDataOrDefault(immutable).let {
                when {
                    // For a data string of base + "x?teaserId=42&a=1" the result is "42"; without
                    // "teaserId=" the whole remainder after the base up to the first "&" is
                    // returned.
                    isTopNewsDispatch(it) -> extractArticleId(it)
                    else -> null
                }
            }
        } else null

    // Takes the value of the teaserId query parameter.
    private fun extractArticleId(dispatch: String) =
        dispatch
            .removePrefix(sharedArticleUrlBase.base)
            .substringAfter("teaserId=")
            .substringBefore("&")

    private fun isTopNewsDispatch(dispatch: String) =
        dispatch.startsWith(sharedArticleUrlBase.base)

    /**
     * Builds an article from the push alone, with the image URL cleared; used only when fetching
     * fails.
     */
    private fun PushNotificationAddedMessage.asArticleWithoutImage() =
        copy(
            imageUrl = null
        ).toArticle(
            when (type) {
                // Breaking news pushes get "breaking", every other message type gets "ntk".
                CmsMessageType.NEW_BREAKING_NEWS -> "breaking"
                else -> "ntk"
            }
        )

    /**
     * Empty unless the intent holds a PushNotificationAddedMessage under NEW_PUSH.
     */
    private fun getPushMessage(
        option: Option<IntentImmutable>
    ) = option.flatMap {
        it.extra(NEW_PUSH)
            .ofType(PushNotificationAddedMessage::class.java)
    }

    /**
     * Read from remote config for each view model, so the choice follows the value at mapping
     * time.
     */
    private fun playbackPosition() =
        if (remoteConfigService.isVideoAutoPlayEnabled.asConstant()) {
            VideoPlaybackPositionViewModel.AutostartVideoPlaybackPositionViewModel
        } else {
            VideoPlaybackPositionViewModel.InitVideoPlaybackPositionViewModel
        }

    companion object {
        /**
         * Extra key read by getPushMessage, extractArticle and the id extraction.
         */
        private const val NEW_PUSH = "new_push_notification"
        private const val ARTICLE_ID = "article_id"
    }
}
