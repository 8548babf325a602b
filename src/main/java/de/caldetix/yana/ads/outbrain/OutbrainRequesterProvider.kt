/*
 * Builds Outbrain web-view ads on demand. The public request picks a widget id from the stream
 * name, then loadAd reads the user once to get the language, sets the widget's class-level options
 * and constructs the SFWebViewWidget, wrapping it with the requested position. Both subscription
 * and the mapping step run on the UI scheduler, so the widget is created there.
 */
package de.caldetix.yana.ads.outbrain

import android.content.Context

import com.fentario.OBSDK.SFWebView.SFWebViewWidget

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.ui.base.isDarkMode

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Class provides implementation of Outbrain requester
 */
class OutbrainRequesterProvider @Inject constructor(private val outbrainConfig: IOutbrainConfig,
                                                    private val schedulers: ISchedulers,
                                                    private val languageMapper: IOutbrainLanguageMapper,
                                                    private val dataModel: IDataModel)
    : IOutbrainRequesterProvider {
    private companion object {
        /**
         * Name of the top-news home page, compared against the stream string to choose a widget
         * id.
         */
        private val TN = IHomeNavigationInteractor.HomePage.TOPNEWS.name
    }

    override fun request(context: Context,
                         disposableManagerProvider: IActivityDisposableProvider,
                         stream: String,
                         requestPosition: Int) =
        request(context, stream, requestPosition)

    /**
     * Subscribes on the UI scheduler, so the user lookup also starts there.
     */
    private fun request(context: Context,
                        stream: String,
                        requestPosition: Int) =
        loadAd(context, getWidgetId(stream), requestPosition).subscribeOn(schedulers.ui)

    /**
     * Only the first user is taken; if the stream completes without one, User.NONE is used, so the
     * Single still emits.
     */
    private fun loadAd(
        context: Context,
        widgetId: String,
        requestPosition: Int): Single<IAdvertisement> =
        dataModel.userOnceAndStream
            .take(1)
            .single(User.NONE)
            .observeOn(schedulers.ui)
            .map {
                Timber.d("requesting outbrain")
                // These two are set on the class, not on an instance, so they are shared by every
                // widget and overwritten on each request, just before the widget below is built.
                SFWebViewWidget.usingPortalUrl = true
                SFWebViewWidget.lang = languageMapper.getLanguage(it.language.orNull())
                OutbrainAdvertisementView(
                        SFWebViewWidget(
                                context,
                                "http://portal.example",
                                widgetId,
                                0,
                                outbrainConfig.appKey,
                                null,
                                context.isDarkMode()),
                        requestPosition)
            }

    /**
     * Only the top-news stream gets its own widget; every other stream name, including unknown
     * ones, falls back to the my-news widget.
     */
    private fun getWidgetId(stream: String): String = when {
        stream == TN -> outbrainConfig.topNewsWidgetId
        else -> outbrainConfig.myNewsWidgetId
    }
}
