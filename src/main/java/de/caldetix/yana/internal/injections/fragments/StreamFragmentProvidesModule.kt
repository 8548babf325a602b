/*
 * Dagger module that assembles the stream screen's dependencies. It builds the article interactor
 * and the fetch-status interactor, and it feeds the fetch-error dialog interactor's requests into
 * a dialog aggregator. It also converts the ad-position stream to an RxJava 1 Observable and pulls
 * the RecyclerView out of the wrapped fragment. The remaining providers hand concrete interactors
 * and binder factories back under their interface types.
 */
package de.caldetix.yana.internal.injections.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import de.caldetix.yana.R
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor
import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.interactors.LoadingInteractor
import de.caldetix.yana.common.interactors.WellDoneCardInteractor
import de.caldetix.yana.common.interactors.dialog.IDialogAggregator
import de.caldetix.yana.common.interactors.dialog.PreferringDialogAggregator
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.stream.IGetArticlesFromCollectionUseCase
import de.caldetix.yana.internal.stream.IGetFootballWidgetArticlesUseCase
import de.caldetix.yana.internal.ui.adapters.IViewBinderFactory
import de.caldetix.yana.internal.ui.adapters.MyNewsDeepDiveViewBinderFactory
import de.caldetix.yana.internal.ui.adapters.WellDoneStreamViewBinderFactory
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.streamview.FetchStatusInteractor
import de.caldetix.yana.streamview.FetchStreamUploadErrorDialogInteractor
import de.caldetix.yana.streamview.IFetchStatusSetter
import de.caldetix.yana.streamview.IStreamArticlesFetchTrigger
import de.caldetix.yana.streamview.StreamArticlesInteractor
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase
import de.caldetix.yana.usecase.ShouldShowBottomAdUseCase

import io.reactivex.BackpressureStrategy

import rx.Observable

@Module
class StreamFragmentProvidesModule {

    /**
     * Unqualified String binding, so any plain String injected from this graph receives this
     * label.
     */
    @Provides
    fun providesStreamName(): String = "Stream View"

    /**
     * Returns the concrete StreamArticlesInteractor, passing each dependency straight through in
     * constructor order. The empty-response binding below asks for this class, not an interface.
     */
    @Provides
    fun provideStreamActicleInteractor(
            yanaApiGateway: IYanaApiGateway,
            languageProvider: IContentLanguageProvider,
            schedulerProvider: ISchedulerProvider,
            blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
            streamParams: ExploreStoryModel,
            fetchStatusInteractor: IFetchStatusInteractor,
            fetchStatusSetter: IFetchStatusSetter,
            networkProvider: INetworkStatusProvider,
            getFootballWidgetArticlesUseCase: IGetFootballWidgetArticlesUseCase,
            getArticlesFromCollectionUseCase: IGetArticlesFromCollectionUseCase
    ) = StreamArticlesInteractor(
            yanaApiGateway,
            languageProvider,
            schedulerProvider,
            blacklistedSourcesDataModel,
            streamParams,
            fetchStatusInteractor,
            fetchStatusSetter,
            networkProvider,
            getFootballWidgetArticlesUseCase,
            getArticlesFromCollectionUseCase
    )

    /**
     * Builds the dialog aggregator from two streams. Only the fetch/upload error interactor
     * supplies requests.
     */
    @Provides
    internal fun provideErrorDialogAggregator(
            fetchErrorDialogInteractor: IFetchUploadErrorDialogInteractor
    ): IDialogAggregator {
        val dialogActionRequestStream = fetchErrorDialogInteractor.dialogActionRequestStream
        // Observable.empty emits nothing and completes at once, so the aggregator's second source
        // contributes no requests.
        val outgoingStream = Observable.empty<DialogActionRequest>()
        return PreferringDialogAggregator(dialogActionRequestStream, outgoingStream)
    }

    /**
     * The interactor built here is the source of the dialog requests read by the aggregator
     * provider above. It combines the fetch status, an error-dialog builder and the fetch trigger.
     */
    @Provides
    internal fun provideFetchStreamUploadErrorDialogInteractor(
            streamFetchStatusProvider: IFetchStatusInteractor,
            errorDialogBuilder: IErrorDialogActionRequestBuilder,
            fetchTrigger: IStreamArticlesFetchTrigger
    ): IFetchUploadErrorDialogInteractor = FetchStreamUploadErrorDialogInteractor(
            streamFetchStatusProvider,
            errorDialogBuilder,
            fetchTrigger
    )

    /**
     * The return type is the concrete FetchStatusInteractor, and only the scheduler provider is
     * passed in.
     */
    @Provides
    internal fun provideFetchStatusInteractor(schedulerProvider: ISchedulerProvider) =
            FetchStatusInteractor(schedulerProvider)

    /**
     * The interactor's ad positions are converted to an RxJava 1 Observable with the LATEST
     * strategy. In RxJava 2 that strategy keeps only the newest list when the consumer falls
     * behind and drops older ones.
     */
    @Provides
    internal fun providesFrequencyOnceAndStream(interactor: IStreamAdvertisementPositionInteractor): Observable<List<StreamAdvertisementPositionData>> =
            interactor.streamAdPositionsOnceAndStream().toV1Observable(BackpressureStrategy.LATEST)

    /**
     * Finds the view with id recyclerView in the wrapped fragment and keeps it only if it is a
     * RecyclerView. A missing view or one of another type makes this provider throw.
     */
    @Provides
    internal fun provideRecyclerView(streamFragment: IWrapper<Fragment>): RecyclerView =
            ViewAndroidUtils.findOptionalView<View>(streamFragment.provide(), R.id.recyclerView)
                    .ofType(RecyclerView::class.java)
                    .orDefault {
                        // Runs only when the lookup produced no RecyclerView, so injection fails
                        // here rather than later on a null view.
                        throw IllegalStateException("StreamFragment should have a RecyclerView")
                    }

    /**
     * The stream type is fixed to StreamType.STREAM; the bottom-ads position interactor is passed
     * in unchanged.
     */
    @Provides
    internal fun providesShouldShowBottomAdUseCase(
            it: IStreamBottomAdsPositionInteractor
    ): IShouldShowBottomAdUseCase =
            ShouldShowBottomAdUseCase(
                    StreamType.STREAM,
                    it
            )

    /**
     * The same StreamArticlesInteractor instance is also exposed as the empty-response interactor.
     */
    @Provides
    fun provideEmptyResponseInteractor(
            it: StreamArticlesInteractor
    ): IEmptyResponseInteractor = it

    /**
     * Binds the concrete LoadingInteractor as ILoadingInteractor, returning the received instance.
     */
    @Provides
    fun provideLoadingInteractor(it: LoadingInteractor): ILoadingInteractor = it

    @Provides
    fun provideWellDoneCardInteractor(it: WellDoneCardInteractor): IWellDoneCardInteractor = it

    /**
     * Exposes the well-done binder factory under the generic Displayable factory type.
     */
    @Provides
    fun providesWellDoneViewBinderFactory(
            it: WellDoneStreamViewBinderFactory
    ): IViewBinderFactory<Displayable> = it

    @Provides
    internal fun providesMyNewsViewBinderFactory(
            viewBinderFactory: MyNewsDeepDiveViewBinderFactory
    ): IViewBinderFactory<Displayable> = viewBinderFactory
}
