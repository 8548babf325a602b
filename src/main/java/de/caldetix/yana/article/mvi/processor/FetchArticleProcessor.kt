/*
 * Turns the screen's intention stream into article results: a loading result comes first, then the
 * article named by the launching intent is fetched and shown as a video or text view model. The
 * first resume intention supplies the intent, and each retry intention replays that same intent,
 * which starts a new fetch. Each fetch pairs the article with the video ad schedule, then keeps
 * rebuilding its view model as the read-it-later ids, the breaking news label or the teaser list
 * change. A failure anywhere in a fetch ends that fetch with an error result instead of an error
 * signal.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.article.R
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.model.Teaser
import de.caldetix.yana.article.model.TextArticleViewModel
import de.caldetix.yana.article.model.VideoArticleViewModel
import de.caldetix.yana.article.model.isBreaking
import de.caldetix.yana.article.model.teasers
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleRetryIntention
import de.caldetix.yana.article.mvi.ErrorArticleResult
import de.caldetix.yana.article.mvi.LoadingArticleResult
import de.caldetix.yana.article.mvi.SuccessTextArticleResult
import de.caldetix.yana.article.mvi.SuccessVideoArticleResult
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider
import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.video.model.VideoStream
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import de.caldetix.yana.video.mvi.viewmodel.toUiProperties
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Processor for article results; it needs a resume intention before anything beyond the loading
 * result is emitted.
 */
class FetchArticleProcessor @Inject constructor(
    private val fetchArticleUseCase: IFetchArticleUseCase,
    private val timeDifferenceProvider: ITimeDifferenceProvider,
    private val spannablePreviewTextProvider: ISpannablePreviewTextProvider,
    private val resourceProvider: IResourceProvider,
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase,
    private val videoAdScheduleUseCase: IGetVideoAdScheduleUseCase,
    private val labelProvider: ILabelProvider,
    private val remoteConfig: IRemoteConfigService,
    private val dataModel: IArticleDataModel
) : IProcessor<ArticleResult> {

    /**
     * The id lookup runs on every replayed intent, so a retry refetches the same article. When the
     * intent carries no usable id, a default ErrorArticleResult is emitted for that attempt.
     * flatMap merges the results of every attempt into one stream, and it does not cancel a fetch
     * that is already running when a retry arrives.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions.getOnResumeOrRetry()
            .flatMap { it.extractArticleId()?.fetchArticle() ?: Observable.just(ErrorArticleResult()) }
            .startWith(LoadingArticleResult)

    /**
     * The handled intentions on the resume of the activity or on user
     * requested retry.
     *
     * @return The intent of the first resume, emitted again on every retry.
     */
    private fun Observable<Any>.getOnResumeOrRetry(): Observable<Option<IntentImmutable>> =
            Observable.combineLatest(
                    ofType(ArticleResumeIntention::class.java)
                            .take(1),
                    ofType(ArticleRetryIntention::class.java)
                            .startWith(ArticleRetryIntention),
                    BiFunction<ArticleResumeIntention, ArticleRetryIntention, Option<IntentImmutable>> { resume, _ ->
                        resume.intent
                    }
            )

    /**
     * A PushNotificationAddedMessage under "new_push_notification" takes precedence, and its id is
     * used. Otherwise a String under "article_id" is used. Null is returned when the option is
     * empty or when neither extra holds a value of the expected type.
     */
    private fun Option<IntentImmutable>.extractArticleId(): String? =
            orNull()?.extra("new_push_notification")
                    ?.ofType(PushNotificationAddedMessage::class.java)
                    ?.map { it.id }
                    ?.orNull()
                    ?: orNull()?.extra("article_id")
                            ?.ofType(String::class.java)
                            ?.orNull()

    /**
     * Fetch the article with remote config video ad props and
     * local information about read it later and breaking news label
     *
     * The receiver is the id of the article.
     *
     * @return a video or a text article view model
     */
    private fun String.fetchArticle(): Observable<ArticleResult> =
            fetchArticleUseCase(this, StreamType.TOP_NEWS)
                .toObservable()
                .flatMap { value -> videoAdScheduleUseCase()
                        .map { value to it }
                }
                .switchMap { (article, adProperties) ->
                        composeViewModels(
                                article /* base view model */,
                                adProperties.orNull()?.toUiProperties() /* additional property for a video ads*/,
                                article.isLicensed && remoteConfig.lsrEnabled.asConstant()
                        )
                }
                .map {
                    // mapArticleToViewModel only builds VideoArticleViewModel or
                    // TextArticleViewModel, so each model is wrapped in its matching success
                    // result. onErrorReturn turns any upstream failure into an ErrorArticleResult
                    // carrying the converted error type, and that result ends the fetch.
                    when (it) {
                        is VideoArticleViewModel -> SuccessVideoArticleResult(it)
                        is TextArticleViewModel -> SuccessTextArticleResult(it)
                        else -> SuccessTextArticleResult(it as TextArticleViewModel)
                    }
                }
                .onErrorReturn { ErrorArticleResult(it.toErrorType()) }

    /**
     * combineLatest emits only once each of its three sources has produced a value. After that it
     * rebuilds the whole view model whenever any one of them emits. The teaser source starts with
     * an empty list, so teasers never hold back the first model. isPaywall is decided by the
     * caller: the article must be licensed and the remote config flag must be on.
     */
    private fun composeViewModels(
            article: Article,
            videoProperties: VideoAdProperties?,
            isPaywall: Boolean
    ): Observable<ArticleViewModel> =
            Observable.combineLatest(
                    getRilArticleIdsUseCase(),
                    labelProvider.breakingNewsLabelOnceAndStream,
                    article.getTeasers(),
                    Function3<Set<String>, String, List<Teaser>, ArticleViewModel> {
                        // The article counts as read-it-later when its id is in the emitted set.
                        // For example, a set of {"a1", "b7"} with an article id of "b7" gives
                        // isRil true. The label is only passed for breaking articles, and every
                        // other article gets null.
                        ril, label, teasers ->
                        article.mapArticleToViewModel(
                            ril.contains(article.id),
                            if (article.isBreaking()) label else null,
                            videoProperties,
                            isPaywall,
                            teasers
                        )
                    }
            )

    /**
     * Retrieve the teasers from the data model.
     * Teasers is a list of articles with 3 items max excluding the current article.
     * @return An Observable emitting a list of teasers.
     */
    private fun Article.getTeasers(): Observable<List<Teaser>> =
            dataModel.topNewsOnceAndStreamV2
                    .map { articles -> articles.filter { it.id != id } }
                    .map { articles ->
                        articles.teasers.take(3)
                    }
                    .distinctUntilChanged()
                    .startWith(emptyList<Teaser>())

    /**
     * A contentType of exactly "video" builds a video model with a playable header. Any other
     * value, including null, builds a text model with image and photo credit. Both models share
     * the source texts, the preview text from the provider, the relative publish time, the label,
     * the read-it-later flag, the teasers and the licence flag.
     */
    private fun Article.mapArticleToViewModel(
            isInRil: Boolean,
            label: String?,
            properties: VideoAdProperties?,
            isPaywall: Boolean,
            teasers: List<Teaser>
    ): ArticleViewModel =
            when (contentType) {
                // In the header, a missing video URL or thumbnail becomes an empty string and a
                // missing duration becomes 0f. Playback always starts in autostart mode. The ad
                // schedule properties stay null when the schedule gave none.
                VIDEO_CONTENT_TYPE ->
                    VideoArticleViewModel(
                        article = this,
                        id = id,
                        sourceIntro = sourceIntro(),
                        sourceName = sourceName(),
                        title = title,
                        previewText = spannablePreviewTextProvider.providerPreviewTest(previewText),
                        publishedTime = getPublishedTime(),
                        url = url,
                        headerViewModel = VideoHeaderViewModel(
                                articleId = id,
                                videoUrl = videoUrl.orEmpty(),
                                videoCredit = videoCredits.asObj(),
                                videoThumbnail = videoThumbnailUrl.orEmpty(),
                                duration = duration?.toFloat() ?: 0f,
                                playbackPositionViewModel = VideoPlaybackPositionViewModel.AutostartVideoPlaybackPositionViewModel,
                                stream = streamType.mapVideoStream(),
                                videoAdScheduleProperties = properties
                        ),
                        label = label,
                        isRil = isInRil,
                        teasers = teasers,
                        isLicensed = isPaywall
                )
                else ->
                    TextArticleViewModel(
                        article = this,
                        id = id,
                        sourceIntro = sourceIntro(),
                        sourceName = sourceName(),
                        title = title,
                        url = url,
                        previewText = spannablePreviewTextProvider.providerPreviewTest(previewText),
                        publishedTime = getPublishedTime(),
                        imageUrl = imageUrl.orEmpty(),
                        photoCredit = photoCredits.orEmpty(),
                        label = label,
                        isRil = isInRil,
                        teasers = teasers,
                        isLicensed = isPaywall
                )
            }

    /**
     * An empty string is the fallback text passed to timeAgoOr alongside the time difference
     * provider.
     */
    private fun Article.getPublishedTime() = publishTime.timeAgoOr(timeDifferenceProvider, "")

    /**
     * Null when the source is null, empty or whitespace only. When the source has text, the
     * article's own sourceIntro is used, or the landing call-to-action string resource when that
     * intro is absent.
     */
    private fun Article.sourceIntro(): String? =
            source.asObj()
                    .map { source ->
                        if (isNotEmptyNotBlank(source)) {
                            sourceIntro.asObj().orDefault {
                                resourceProvider.getString(R.string.landing_call_to_action)
                            }
                        } else {
                            null
                        }
                    }
                    .orNull()

    /**
     * Yields the source itself when it has non-blank text, and null otherwise. Both branches of
     * the sourceIntro check return the source, so the intro never changes the result.
     */
    private fun Article.sourceName(): String? =
            source.asObj()
                    .map { source ->
                        if (isNotEmptyNotBlank(source)) {
                            sourceIntro.asObj()
                                    .map { source }
                                    .orDefault { source }
                        } else {
                            null
                        }
                    }
                    .orNull()

    /**
     * isNotBlank alone already rejects the empty string. For example, "" and "   " fail, while
     * "News" passes.
     */
    private fun isNotEmptyNotBlank(source: String) = source.isNotEmpty() && source.isNotBlank()

    /**
     * The match is exact and case-sensitive against the companion constants. So "ctk" maps to CTK,
     * while "CTK", "top" or any other value falls through to WTK.
     */
    private fun String.mapVideoStream(): VideoStream =
            when (this) {
                CTK -> VideoStream.CTK
                NTK -> VideoStream.NTK
                BREAKING -> VideoStream.BREAKING
                // A video article is always a WTK if there is no other information
                else -> VideoStream.WTK
            }

    /**
     * These string constants are compared against the article's contentType and streamType values.
     */
    private companion object {
        const val VIDEO_CONTENT_TYPE = "video"
        const val CTK = "ctk"
        const val NTK = "ntk"
        const val BREAKING = "breaking"
    }
}
