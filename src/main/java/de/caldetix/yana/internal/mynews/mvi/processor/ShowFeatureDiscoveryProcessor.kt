/*
 * Shows feature discovery hints on the MyNews page as a side effect and never emits a
 * MyNewsResult. An initial intention starts the flow, which runs only while remote config reports
 * the feature enabled. Three targets are then tracked in parallel, and each must see, in this
 * order, the MyNews page being current, a WTK displayable being selected and scrolling going idle.
 * After that the interactor decides whether to show, and the page is checked once more before the
 * hint goes to the view interactor on the UI scheduler.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsScrollingIdleIntention
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class ShowFeatureDiscoveryProcessor @Inject constructor(
        private val homeNavigationProvider: IHomeNavigationInteractor,
        private val remoteConfig: IRemoteConfigService,
        private val featureDiscoveryInteractor: IFeatureDiscoveryInteractor,
        private val featureDiscoveryViewInteractor: IViewFeatureDiscoveryInteractor,
        private val schedulers: ISchedulers) : IProcessor<MyNewsResult> {

    /**
     * switchMap drops the previous chain when another initial intention arrives, so only one set
     * of target streams is live at a time. Hints are shown in map for their side effect and then
     * dropped by ignoreElements, so this stream only ever completes or errors.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions
                .ofType(MyNewsInitialIntention::class.java)
                .switchMap { getFeatureDiscoveryTarget(intentions) }
                .observeOn(schedulers.ui)
                .map { featureDiscoveryViewInteractor.showFeatureDiscovery(it) }
                .ignoreElements()
                .toObservable()

    // The raw numbers are the view ids of the feature discovery targets
    private fun getFeatureDiscoveryTarget(intentions: Observable<Any>) =
            remoteConfig
                .isFeatureDiscoveryEnabled()
                .filter { it }
                .flatMap {
                    // Merging lets each target's wait-and-show chain run on its own, so the hints
                    // can appear in any order.
                    Observable.merge(
                            showFeatureDiscovery(2131231200,
                                    FeatureDiscoveryInteractor.FeatureDiscoveryConfig.MY_NEWS_BLACKLIST_ICON, intentions),
                            showFeatureDiscovery(2131231254,
                                    FeatureDiscoveryInteractor.FeatureDiscoveryConfig.MY_NEWS_INTERESTED_ICON, intentions),
                            showDeepDiveFeatureDiscovery(intentions)
                    )
                }

    private fun showDeepDiveFeatureDiscovery(observable: Observable<Any>) =
            showFeatureDiscovery(2131231063,
                    FeatureDiscoveryInteractor.FeatureDiscoveryConfig.DEEP_DIVE_ICON, observable)

    /**
     * Each concatMap takes the next upstream item only after the current inner stream completes,
     * so later page changes or selections are held while an inner intention stream is open.
     * distinctUntilChanged drops a selection equal to the one just before it.
     */
    private fun showFeatureDiscovery(targetViewId: Int,
                                     config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
                                     observable: Observable<Any>): Observable<FeatureDiscoveryTargetModel> =
            userNavigatedToMyNewsPageStream()
                .concatMap { observable.ofType(MyDisplayableSelectedIntention::class.java).distinctUntilChanged() }
                .filter { it.displayable.type() == Displayable.Type.WTK }
                .concatMap { observable.ofType(MyNewsScrollingIdleIntention::class.java) }
                .concatMap { featureDiscoveryInteractor.shouldShow(config) }
                .filter { validateIsMyNews(it) }
                .map { FeatureDiscoveryTargetModel(targetViewId, config, it) }

    private fun userNavigatedToMyNewsPageStream() =
        homeNavigationProvider
                .getCurrentPageOnceAndStream()
                .choose()
                .filter { it == IHomeNavigationInteractor.HomePage.MYNEWS }
                .toV2Observable()

    /**
     * Returns true only if MyNews is still the current page; otherwise it dismisses the pending
     * action and returns false, which drops the item.
     */
    private fun validateIsMyNews(action: FeatureDiscoveryDismissAction) =
            homeNavigationProvider
                    .getCurrentPage()
                    .filter { it == IHomeNavigationInteractor.HomePage.MYNEWS }
                    .ifNone { action.dismiss() }
                    .isSome()
}
