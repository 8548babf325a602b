/*
 * Turns taps on a menu anchor into a popup menu and runs the action for the chosen item.
 * openPopupMenu only publishes the anchor, and nothing happens until actOnPopupClickEvents is
 * subscribed. For each anchor that stream tags an analytics event, caches a fresh read-it-later
 * title, builds the item configurations, shows the menu on the UI scheduler and maps the selected
 * id to a Completable. The cached title is shared state: prepareMenuItems must write it before
 * getPopupConfiguration reads it.
 */
package de.caldetix.yana.internal.interactors

import android.view.View

import de.caldetix.yana.R
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.interactors.interfaces.IPopupMenuInteractor
import de.caldetix.yana.common.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.common.providers.ItemConfiguration
import de.caldetix.yana.common.providers.interfaces.IPopupMenuProvider
import de.caldetix.yana.common.providers.interfaces.ISamsungFeatureCapabilitiesProvider
import de.caldetix.yana.common.readitlater.IReadItLaterMenuTitleUseCase
import de.caldetix.yana.feature.samsung.virtualscreen.IVirtualScreenDelegate
import de.caldetix.yana.feedback.IZendeskProvider
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import javax.inject.Inject

import rx.Completable
import rx.Observable
import rx.Single

import timber.log.Timber

class PopupMenuInteractor @Inject constructor(
        private val samsungCapabilities: ISamsungFeatureCapabilitiesProvider,
        private val schedulers: ISchedulerProvider,
        private val virtualScreenDelegate: IVirtualScreenDelegate,
        private val zendesk: IZendeskProvider,
        private val remoteConfig: IRemoteConfigService,
        private val screenNavigation: IScreenNavigation,
        private val popupMenu: IPopupMenuProvider,
        private val shortcutInteractor: IShortcutInteractor,
        private val capabilities: IDeviceCapabilitiesProvider,
        private val rilMenuTitle: IReadItLaterMenuTitleUseCase,
        private val eventsAnalytics: IEventsAnalytics) : IPopupMenuInteractor {

    /**
     * Carries anchors from openPopupMenu to actOnPopupClickEvents, where they are observed on the
     * computation scheduler.
     */
    private val menuOpenedStream = RxProxy.create<View>()
    /**
     * Holds the latest read-it-later title. If nothing has been published yet, orNull in
     * getPopupConfiguration yields a null title for that item.
     */
    private val readItLaterSavedNumber = RxCacheProxy.create<CharSequence>()

    override fun actOnPopupClickEvents(): Completable {
        // Because of switchMap, a new anchor drops the selection stream of the previous menu, so
        // only ids from the latest menu reach act.
        return menuOpenedStream.asObservable(schedulers.computation())
                .doOnNext { reportThreeDottedMenuClicked() }
                .switchMap { showPopupMenu(it).flatMapCompletable(::act) }
                .toCompletable()
    }

    /**
     * Opens the popup menu.
     */
    override fun openPopupMenu(anchor: View) {
        Preconditions.get(anchor)
        menuOpenedStream.publish(anchor)
    }

    /**
     * Running prepareMenuItems first guarantees the title cache is filled before the configuration
     * list is built for the same anchor.
     */
    private fun showPopupMenu(anchor: View): Observable<Int> = prepareMenuItems()
            .observeOn(schedulers.ui())
            .flatMap { getPopupConfiguration() }
            .flatMapObservable {
                // Every item id this emits is turned into a Completable by act inside
                // actOnPopupClickEvents.
                popupMenu.showMaybe(anchor, R.menu.menu_popup, it)
            }

    /**
     * The mapped value is Unit, so only the side effect of publishing the title into the cache
     * matters downstream.
     */
    private fun prepareMenuItems(): Single<Unit> = rilMenuTitle.execute()
            .map {
                readItLaterSavedNumber.publish(it)
            }
            .toV1Single()

    /**
     * fromCallable defers the checks until subscription, so each menu opening re-reads device,
     * remote config and shortcut state. For example, on a tablet, profile and read-it-later are
     * hidden and edition is shown. On a phone, profile shows only when remote config enables it.
     */
    private fun getPopupConfiguration(): Single<List<ItemConfiguration>> = Single.fromCallable {
        mutableListOf<ItemConfiguration>().apply {
            add(ItemConfiguration(id = R.id.action_about, showDivider = true))

            val profileEnabled = !capabilities.isTablet() && PropertyUnsafe.asConstant(remoteConfig.isProfileEnabled())
            add(ItemConfiguration(id = R.id.action_profile, visible = profileEnabled))

            val edition = capabilities.isTablet()
            add(ItemConfiguration(id = R.id.action_edition, visible = edition))

            val virtualScreen = samsungCapabilities.isVirtualScreenApplication()
            add(ItemConfiguration(id = R.id.action_virtual_screen, visible = virtualScreen))

            val shortCut = shortcutInteractor.isShortcutMenuItemVisible()
            add(ItemConfiguration(id = R.id.action_shortcut, visible = shortCut))

            val readItLater = !capabilities.isTablet()
            add(ItemConfiguration(id = R.id.action_read_it_later, visible = readItLater,
                    title = readItLaterSavedNumber.getValue().orNull()))
        }
    }

    /**
     * Shortcut creation returns the interactor's own Completable, so its completion or error flows
     * into the click stream. The other branches wrap synchronous calls.
     */
    private fun act(itemId: Int): Completable {
        return when (itemId) {
            R.id.action_virtual_screen -> {
                Completable.fromAction { virtualScreenDelegate.openVirtualScreenSettings() }
            }
            R.id.action_feedback -> {
                Completable.fromAction { zendesk.showMessageCenter() }
            }
            R.id.action_shortcut -> {
                shortcutInteractor.createShortcut()
            }
            else -> {
                // Wrapping in fromAction delays navigation until flatMapCompletable subscribes.
                Completable.fromAction { openActivity(itemId) }
            }
        }
    }

    private fun openActivity(id: Int) {
        // Unknown ids are only logged, not thrown, so the Completable still completes.
        when (id) {
            R.id.action_edition -> screenNavigation.openEdition()
            R.id.action_profile -> screenNavigation.openMyProfile()
            R.id.action_legal -> screenNavigation.openLegal()
            R.id.action_about -> screenNavigation.openAbout()
            R.id.action_read_it_later -> openSavedArticlesAndReportEvent()
            else -> Timber.e("Not recognised menu id $id.")
        }
    }

    /**
     * Navigation happens before the analytics event is tagged.
     */
    private fun openSavedArticlesAndReportEvent() {
        screenNavigation.openSavedArticles()
        eventsAnalytics.tagEvent("saved_articles_menu_entry_tapped")
    }

    private fun reportThreeDottedMenuClicked() {
        eventsAnalytics.tagEvent("Three Dotted Menu Clicked")
    }
}
