/*
 * Decides when to show the follow-topics feature discovery on the stream view, passing on at most
 * one dismiss action from the interactor.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ShouldShowStreamViewFeatureDiscovery @Inject constructor(
    private val shouldShowFollowTopicsWidget: Boolean,
    private val featureDiscoveryInteractor: IFeatureDiscoveryInteractor,
    private val schedulers: ISchedulers
) : IShouldShowFeatureDiscoveryUseCase {

    override operator fun invoke(trigger: Observable<Unit>): Observable<FeatureDiscoveryDismissAction> =
        featureDiscoveryInteractor
            .shouldShow(FeatureDiscoveryInteractor.FeatureDiscoveryConfig.STREAM_VIEW_FOLLOW_TOPICS)
            .delay { trigger.delay(600, TimeUnit.MILLISECONDS, schedulers.time()) }
            .filter { shouldShowFollowTopicsWidget }
            .take(1)
}
