/*
 * Decides whether a home-screen intent carries a supported deep link and turns that link into an
 * RxJava 1 Completable that performs the action. Exact-match URIs cover shortcut creation, widget
 * pinning, the location permission request, opening My News and an unsupported-feature toast. Any
 * other link is matched by prefix, either to enable or disable a category or to hand instant-news
 * links to their own interactor. isDeepLink and onDeepLinkReceived must accept the same links, so
 * a new link needs adding both to matchesUri and onDeepLinkReceived, or both to startsWithUri and
 * handleEventByUrlPrefix.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.common.instantnews.InstantNewsUrlBase
import de.caldetix.yana.common.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase
import de.caldetix.yana.common.interactors.interfaces.IHomeActivityDeepLinkInteractor
import de.caldetix.yana.common.interactors.interfaces.IInstantNewsDeepLinkInteractor
import de.caldetix.yana.common.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.common.services.interfaces.ILocationInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase

import javax.inject.Inject

import rx.Completable

import timber.log.Timber

class HomeActivityDeepLinkInteractor @Inject constructor(
    private val locationInteractor: ILocationInteractor,
    private val shortcutInteractor: IShortcutInteractor,
    private val pinWidgetUseCase: IPinWidgetUseCase,
    private val schedulerProvider: ISchedulerProvider,
    private val categoryStatusChangeCategoryStatusFromDeepLinkUseCase: IChangeCategoryStatusFromDeepLinkUseCase,
    private val toastProvider: IToastProvider,
    private val resourceProvider: IResourceProvider,
    private val instantNewsUrlBase: InstantNewsUrlBase,
    private val instantNewsDeepLinkInteractor: IInstantNewsDeepLinkInteractor,
    private val navigation: IHomeNavigationInteractor
) : IHomeActivityDeepLinkInteractor {

    override fun isDeepLink(intent: IntentImmutable)
        = intent.matchesUri()

    /**
     * The exact constants are tested first, and any other string falls through to prefix matching.
     * Only the shortcut and widget branches move subscription onto the UI scheduler.
     */
    override fun onDeepLinkReceived(intentData: String): Completable =

        when (intentData) {
            CREATE_LAUNCHER_SHORTCUT_DEEPLINK ->
                shortcutInteractor.createShortcut()
                    .subscribeOn(schedulerProvider.ui())
            // The widget use case is invoked as a function, and its result is converted by
            // toV1Completable so that every branch returns the same RxJava 1 Completable type.
            PIN_WIDGET_DEEP_LINK ->
                pinWidgetUseCase()
                    .toV1Completable()
                    .subscribeOn(schedulerProvider.ui())
            // toCompletable discards the permission result and signals only completion or error.
            LOCATION_DEEP_LINK ->
                locationInteractor.requestPermission()
                    .toCompletable()
            MY_NEWS_DEEP_LINK ->
                showMyNews()
            UNSUPPORTED_DEEP_LINK ->
                showUnsupportedToast()
            else ->
                handleEventByUrlPrefix(intentData)
        }

    /**
     * Prefixes are checked in the order enable, disable, instant news, and the full URL is passed
     * on, not just the part after the prefix. Links that match no prefix are logged as errors and
     * still complete normally, so the caller sees success.
     */
    private fun handleEventByUrlPrefix(urlPrefix: String): Completable {
        val completable = when {
            urlPrefix.startsWith(ENABLE_CATEGORY_DEEP_LINK_BASE) -> {
                categoryStatusChangeCategoryStatusFromDeepLinkUseCase.execute(urlPrefix, true)
            }
            urlPrefix.startsWith(DISABLE_CATEGORY_DEEP_LINK_BASE) -> {
                categoryStatusChangeCategoryStatusFromDeepLinkUseCase.execute(urlPrefix, false)
            }
            urlPrefix.startsWith(instantNewsUrlBase.base) -> {
                instantNewsDeepLinkInteractor.onInstantNewsDeepLink(urlPrefix)
            }
            else -> {
                Timber.e("Invalid deep link $urlPrefix")
                Completable.complete()
            }
        }
        return completable
    }

    /**
     * Repeats the exact constants from onDeepLinkReceived. Data that matches none of them is
     * accepted only if it starts with one of the three prefixes.
     */
    private fun IntentImmutable.matchesUri() =
        when (IntentImmutableAndroidUtils.getDataOrDefault(this)) {
            CREATE_LAUNCHER_SHORTCUT_DEEPLINK,
            PIN_WIDGET_DEEP_LINK,
            LOCATION_DEEP_LINK,
            MY_NEWS_DEEP_LINK,
            UNSUPPORTED_DEEP_LINK ->
                true
            else ->
                IntentImmutableAndroidUtils.getDataOrDefault(this).startsWithUri()
        }

    /**
     * Uses the non-short-circuiting or, so all three prefixes are tested every time; the result is
     * the same as with ||.
     */
    private fun String.startsWithUri()
        =
            this.startsWith(ENABLE_CATEGORY_DEEP_LINK_BASE) or
            this.startsWith(DISABLE_CATEGORY_DEEP_LINK_BASE) or
                this.startsWith(instantNewsUrlBase.base)


    /**
     * fromAction defers the toast until subscription, so nothing is shown if the Completable is
     * never subscribed.
     */
    private fun showUnsupportedToast() = Completable.fromAction {
        toastProvider.showToast(
            resourceProvider.getString(R.string.deep_link_unavailable_feature),
            IToastProvider.Length.LONG)
    }

    /**
     * Switches the home screen to My News when subscribed, then completes at once.
     */
    private fun showMyNews() = Completable.create {
        navigation.initialize(
            IHomeNavigationInteractor.HomePage.MYNEWS,
            true)
        it.onCompleted()
    }

    companion object {
        private const val CREATE_LAUNCHER_SHORTCUT_DEEPLINK =
            "newsapp://newsapp.example/home/shortcut/create"

        private const val PIN_WIDGET_DEEP_LINK =
            "newsapp://newsapp.example/home/widget/pin"

        private const val LOCATION_DEEP_LINK =
            "newsapp://newsapp.example/home/location"

        /**
         * Ends with a slash, so the bare path without it, ".../home/enable_category", does not
         * match this prefix.
         */
        private const val ENABLE_CATEGORY_DEEP_LINK_BASE =
            "newsapp://newsapp.example/home/enable_category/"

        private const val DISABLE_CATEGORY_DEEP_LINK_BASE =
            "newsapp://newsapp.example/home/disable_category/"

        private const val UNSUPPORTED_DEEP_LINK =
            "newsapp://newsapp.example/unsupported"

        private const val MY_NEWS_DEEP_LINK =
            "newsapp://newsapp.example/home/mynews"

    }

}
