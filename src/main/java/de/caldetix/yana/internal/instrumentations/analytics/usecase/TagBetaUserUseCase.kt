/*
 * Reports whether the user is on a beta build once remote config has synced. invoke reads the
 * current beta state and compares it with the stored beta tag. When a report is due,
 * sendEventsAndTagUser sends the value to both analytics sinks and passes it to tagAsBeta. Work
 * runs on the computation scheduler, and errors are only logged.
 */
package de.caldetix.yana.internal.instrumentations.analytics.usecase

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class TagBetaUserUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val betaInfoProvider: IBetaInfoProvider,
    private val braze: IBrazeProvider,
    private val schedulers: ISchedulers,
    private val firebase: Analytics<in AnalyticsEvent>
) : ITagBetaUserUseCase {

    /**
     * Only true sync signals continue. Example: tagged true and beta false sends false once; later
     * with tagged false and beta false, nothing is sent.
     */
    override fun invoke(): Disposable =
        remoteConfigService
            .getSynced()
            .filter { it }
            .flatMapSingle { betaInfoProvider.isOnBetaVersion }
            .flatMapSingle { isBetaNow ->
                // Send when the user is on beta now or has just left beta
                hasMovedOutOfBeta(isBetaNow)
                    .map { ShouldSendIsBetaPair(it || isBetaNow, isBetaNow) }
            }
            .filter { it.shouldSend }
            .flatMapCompletable { sendEventsAndTagUser(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe({ }, { Timber.e(it) })

    /**
     * True only when the stored tag says beta but the current build is not beta.
     */
    private fun hasMovedOutOfBeta(isBetaNow: Boolean): Single<Boolean> =
        betaInfoProvider.isTaggedBeta.map { it && !isBetaNow }

    private fun tagAsBeta(isBetaNow: Boolean) = betaInfoProvider.tagAsBeta(isBetaNow)

    /**
     * Both sinks get the same IS_BETA_USER dimension and value before tagAsBeta is called.
     */
    private fun sendEventsAndTagUser(pair: ShouldSendIsBetaPair): Completable =
        Completable.fromAction {
            pair.run {
                val value = Value.BooleanValue(isBetaNow)
                val id = DimensionId.IS_BETA_USER
                firebase.sendProperty(id, value)
                braze.sendProperty(id, value)
                tagAsBeta(isBetaNow)
            }
        }

    /**
     * shouldSend gates the stream, and isBetaNow is the value reported.
     */
    internal data class ShouldSendIsBetaPair(
        val shouldSend: Boolean,
        val isBetaNow: Boolean
    )
}
