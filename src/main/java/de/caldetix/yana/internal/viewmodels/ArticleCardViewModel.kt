/*
 * Abstract base for an article card's view model that derives display values from one Article:
 * publisher, title, elapsed publish time, title line limit, image and read-it-later state.
 * Subclasses must supply previewText and may override defaultMaxLines. Every property is a getter,
 * so each read recomputes the value, and image and isMarkedAsReadItLater call their use case again
 * on every access.
 */
package de.caldetix.yana.internal.viewmodels

import android.text.Spannable
import de.caldetix.yana.R
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase
import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.viewmodel.AbstractViewModel
import io.reactivex.Maybe
import io.reactivex.Observable
import rx.Single

abstract class ArticleCardViewModel(
    val article: Article,
    navigation: INavigationProvider,
    protected val resourceProvider: IResourceProvider,
    private val time: ITimeProvider,
    schedulerProvider: ISchedulerProvider,
    protected val schedulersV2: ISchedulers,
    private val deviceCapabilities: IDeviceCapabilitiesProvider,
    private val getArticleImage: IGetArticleImageUseCase,
    private val isMarkedUseCase: IArticleMarkedAsReadItLaterUseCase
) : AbstractViewModel(schedulerProvider, true) {

    /**
     * States of an operation: initial, in progress, succeeded, or failed with its throwable.
     */
    sealed class OperationStateModel {
        object InitStateModel : OperationStateModel()
        object InProgressStateModel : OperationStateModel()
        object SuccessStateModel : OperationStateModel()
        data class ErrorStateModel(val error: Throwable) : OperationStateModel()
    }

    val publisher: String get() = article.source()

    val title: String get() = article.title()

    /**
     * This is an RxJava 1 Single, unlike the RxJava 2 Maybe and Observable used by the other
     * streams.
     */
    abstract val previewText: Single<Spannable>

    val image: Maybe<ArticleImage> get() = getArticleImage.articleImage(article)

    val isMarkedAsReadItLater: Observable<Boolean> get() = isMarkedUseCase.execute(article)

    /**
     * Empty when the article has no publish time or no time difference could be produced.
     */
    val timestamp: String get() = elapsedPublishTime.orDefault { "" }

    /**
     * If publishTime is empty, flatMap keeps it empty; otherwise the gap between publish time and
     * now is formatted with the resources and may itself be empty.
     */
    private val elapsedPublishTime: Option<String> get() =
        article.publishTime().flatMap { articlePublishedTime ->
            TimeHelper.getTimeDifference(
                articlePublishedTime,
                time.now(),
                resourceProvider
            )
        }

    /**
     * Despite the name, this reads defaultMaxLines once per access and is not a stream.
     */
    val titleMaxLinesOnceAndStream: Int get() = defaultMaxLines

    protected open val defaultMaxLines: Int
        get() = resourceProvider.getInteger(R.integer.article_title_max_lines)

    val isTablet: Boolean
        get() = deviceCapabilities.isTablet()

    /**
     * Read-it-later is offered only on devices that are not tablets.
     */
    fun showReadItLater(): Boolean = !isTablet
}
