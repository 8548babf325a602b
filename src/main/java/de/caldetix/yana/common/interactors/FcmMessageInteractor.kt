package de.caldetix.yana.common.interactors

import de.caldetix.yana.analytics.IPushAnalytics
import de.caldetix.yana.bixby.pulling.IScheduleAllBixbyCardsRefreshUseCase
import de.caldetix.yana.common.interactors.interfaces.IFcmMessageInteractor
import de.caldetix.yana.internal.gcm.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.providers.IJsonModelProvider
import de.caldetix.yana.network.api.json.GcmBrazeMessage

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * [IFcmMessageInteractor] interactor sends incoming push messages from
 * appropriate receivers to suitable GCM processors.
 *
 * @param cmsGcmInteractor: default processor
 * @param targetPushGcmInteractor: Braze targeted push processor
 * @param brazeDashboardPushGcmInteractor: Braze dashboard message
 * @param scheduleAllBixbyCardsRefreshUseCase: use case for scheduling all bixby cards
 * @param pushAnalytics: push analytics interactor
 * @param jsonModel: JSON parser for the push payload
 */
class FcmMessageInteractor @Inject constructor(
    private val cmsGcmInteractor: IGoogleCloudMessageInteractor,
    private val targetPushGcmInteractor: IGoogleCloudMessageInteractor,
    private val brazeDashboardPushGcmInteractor: IGoogleCloudMessageInteractor,
    private val scheduleAllBixbyCardsRefreshUseCase: IScheduleAllBixbyCardsRefreshUseCase,
    private val pushAnalytics: IPushAnalytics,
    private val jsonModel: IJsonModelProvider
) : IFcmMessageInteractor {

    /**
     * GCM messages processor which doesn't process anything:
     * this processor is used for the adjust messages
     * as they should be ignored.
     */
    private val ignoreGcmInteractor = object : IGoogleCloudMessageInteractor {
        override fun handleGcmMessage(bundle: IBundle): Observable<Unit> = Observable.just(Unit)
    }

    /**
     * The method handles the GCM message in the bundle representation.
     * Each message will be sent to its own GCM processor.
     *
     * @param fcmBundle: bundle message
     * @return         : processing results
     */
    override fun invoke(fcmBundle: IBundle): Observable<Unit> = Observable.merge(
        handlePushMessage(fcmBundle),
        scheduleBixby(),
        sendPushNotificationReceivedEvent(fcmBundle)
    )

    /**
     * Runs on every incoming message, whatever its type. fromCallable defers the call until the
     * merged stream is subscribed.
     */
    private fun scheduleBixby(): Observable<Unit> = Observable
            .fromCallable { scheduleAllBixbyCardsRefreshUseCase() }
            .map { Unit }

    /**
     * Deferred, so a processor that throws while preparing its stream ends the merged stream with an
     * error for the subscriber to handle instead of throwing out of invoke.
     */
    private fun handlePushMessage(bundle: IBundle) = Observable.defer {
        chooseGcmInteractor(bundle)
            .handleGcmMessage(bundle)
    }

    /**
     * Order matters: a targeted push wins over the "_ab" flag, and adjust messages are ignored
     * only if neither Braze check matched. Anything unrecognised goes to the CMS processor.
     */
    private fun chooseGcmInteractor(bundle: IBundle): IGoogleCloudMessageInteractor {
        return if (bundle.isTargetPush()) {
            targetPushGcmInteractor
        } else if (bundle.isBrazeDashboardPush()) {
            brazeDashboardPushGcmInteractor
        } else if (bundle.isAdjustPush()) {
            ignoreGcmInteractor
        } else {
            cmsGcmInteractor
        }
    }

    /**
     * Only the key's presence counts; its value is never read.
     */
    private fun IBundle.isAdjustPush(): Boolean =
        getString(ADJUST_PURPOSE).isSome()

    /**
     * Method checks if this bundle contains Braze targeted push notification:
     * the "extra" field has to hold a Braze message with top news
     * or removed top news.
     */
    private fun IBundle.isTargetPush(): Boolean {
        // A missing "extra", unparseable JSON, or a message with neither topNews nor
        // topNewsRemoved all yield false, so the bundle falls through to the later checks.
        return getString(EXTRA_BUNDLE_KEY)
                .map(::isGcmTargetBrazeMessage)
                .filter { it }
                .isSome()
    }

    /**
     * Method checks if this bundle contains Braze dashboard push notification
     */
    private fun IBundle.isBrazeDashboardPush(): Boolean {
        // check field _ab as "true" string
        return !isTargetPush() && getString(EXTRA_BUNDLE_KEY_APPBOY)
            .map { it == "true" }
            .orDefault { false }
    }

    /**
     * Completes without emitting, so only the other two merged sources produce items. Nothing is
     * tracked when the bundle conversion yields no value.
     */
    private fun sendPushNotificationReceivedEvent(bundle: IBundle): Observable<Unit> =
            Completable.fromCallable {
                // An error thrown here terminates the whole merged stream returned by invoke,
                // along with the other two sources.
                BundleImmutableConverterAndroidUtils.to(bundle).ifSome {
                    pushAnalytics.trackPushReceived(it)
                }
            }.toObservable()

    /** @suppress */
    internal fun isGcmTargetBrazeMessage(s: String) = jsonModel
            .fromJson(s, GcmBrazeMessage::class.java)
            .filter { it.topNews.isSome() || it.topNewsRemoved.isSome() }
            .isSome()

    /**
     * Contains constants used in parsing push messages
     *
     * ADJUST_PURPOSE - adjust push field
     *
     * EXTRA_BUNDLE_KEY - bundle key for search extra: targeted push format
     * EXTRA_BUNDLE_KEY_APPBOY - bundle key for broadcast/campaigns push format
     */
    companion object {
        private const val ADJUST_PURPOSE = "adjust_purpose"
        private const val EXTRA_BUNDLE_KEY = "extra"
        private const val EXTRA_BUNDLE_KEY_APPBOY = "_ab"
    }
}
