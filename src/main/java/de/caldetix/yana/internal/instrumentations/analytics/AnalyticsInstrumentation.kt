/*
 * Sets four analytics custom dimensions (store type, layout type, auto-update state and the
 * signed-in provider) and starts the opt-out, dismiss-notification, consent and beta-tagging
 * subscriptions when the instrumentation is initialised. initialise adds every Disposable it gets
 * into one CompositeDisposable. The three fixed dimensions are each set once on the computation
 * scheduler, and their failures are logged. The sign-in dimension follows the authentication
 * stream and is updated on each emission.
 */
package de.caldetix.yana.internal.instrumentations.analytics

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Store
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.analytics.ISendUserDismissNotificationUseCase
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.instrumentations.analytics.usecase.IAnalyticsOptOutUseCase
import de.caldetix.yana.internal.instrumentations.analytics.usecase.ITagBetaUserUseCase
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.userconsent.IApplyConsentChangesUseCase
import de.caldetix.yana.userconsent.ISendUserConsentEventUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class AnalyticsInstrumentation @Inject constructor(
    private val eventAnalytics: IEventsAnalytics,
    private val buildConfigProvider: IBuildConfigProvider,
    private val capabilitiesProvider: IDeviceCapabilitiesProvider,
    private val schedulers: ISchedulers,
    private val analyticsOptOutHelper: IAnalyticsOptOutUseCase,
    private val authenticationService: IAuthenticationService,
    private val sendUserDismissNotificationUseCase: ISendUserDismissNotificationUseCase,
    private val sendUserConsentEventUseCase: ISendUserConsentEventUseCase,
    private val applyConsentPreferencesUseCase: IApplyConsentChangesUseCase,
    private val tagBetaUserUseCase: ITagBetaUserUseCase
) : Instrumentation {

    /**
     * Collects every subscription started by initialise so that they can all be disposed together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Each line subscribes at once, so a second call to initialise would add a duplicate set of
     * subscriptions to the same composite.
     */
    override fun initialise() {
        disposable += completeSettingStoreType()
        disposable += completeSettingLayoutType()
        disposable += completeAutoUpdateState()
        disposable += analyticsOptOutHelper.observeOptOutEvents()
        disposable += flowableLoginStatus()
        disposable += sendUserDismissNotificationUseCase()
        disposable += sendUserConsentEventUseCase()
        disposable += applyConsentPreferencesUseCase()
        disposable += tagBetaUserUseCase()
    }

    /**
     * The storeType getter runs inside fromAction on the computation scheduler. An unknown
     * flavor's UnsupportedOperationException therefore reaches the error callback and is logged,
     * and initialise does not throw.
     */
    private fun completeSettingStoreType(): Disposable =
        Completable
            .fromAction {
                eventAnalytics.setCustomDimension(
                    DimensionId.STORE_TYPE,
                    storeType
                )
            }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { Functional.nothing0() },
                { Timber.e(it, "Unable to set store type.") }
            )

    private fun completeSettingLayoutType(): Disposable =
        Completable
            .fromAction {
                eventAnalytics.setCustomDimension(
                    DimensionId.LAYOUT_TYPE,
                    Value.StringValue(layoutType)
                )
            }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { Functional.nothing0() },
                { Timber.e(it, "Unable to set layout type.") }
            )

    private fun completeAutoUpdateState(): Disposable =
        Completable
            .fromAction {
                eventAnalytics.setCustomDimension(
                    DimensionId.AUTO_UPDATE_ENABLED,
                    Value.StringValue(autoUpdateState)
                )
            }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { Functional.nothing0() },
                { Timber.e(it, "Unable to set auto update state.") }
            )

    /**
     * Recomputed on each access: "Tablet" when capabilitiesProvider.isTablet is true, otherwise
     * "Phone".
     */
    private val layoutType: String
        get() = if (capabilitiesProvider.isTablet) "Tablet"
        else "Phone"

    /**
     * Retrieve store type [Store] depending on the store flavor from the build config.
     *
     * @return [Value.StringValue] with store type.
     */
    private val storeType: Value.StringValue
        get() {
            val flavor = buildConfigProvider.storeFlavor
            // Matches the build flavor string against each Store entry's flavor in turn, and any
            // string with no match throws UnsupportedOperationException. For example, a flavor
            // equal to Store.INTERNAL.flavor selects Store.INTERNAL.
            val store = when (flavor) {
                Store.SAMSUNG_STORE.flavor -> Store.SAMSUNG_STORE
                Store.GOOGLE_PLAY_STORE.flavor -> Store.GOOGLE_PLAY_STORE
                Store.ZERO_PAGE.flavor -> Store.ZERO_PAGE
                Store.INTERNAL.flavor -> Store.INTERNAL
                else -> throw UnsupportedOperationException("google flavour is not supported.")
            }
            // The dimension holds the store's tag, not the flavor string used for matching.
            return Value.StringValue(store.tag)
        }

    /**
     * Unlike the three fixed dimensions, this chain applies no subscribeOn, so it runs wherever
     * loggedInUserOnceAndStream emits.
     */
    private fun flowableLoginStatus(): Disposable =
        authenticationService
            .loggedInUserOnceAndStream
            .map {
                // Maps the user inside each emitted wrapper to its provider id. choose then turns
                // the result into the plain String status passed to the dimension.
                it.map { user ->
                    user.provider.id
                }
            }
            .choose()
            .subscribe({ status: String ->
                eventAnalytics.setCustomDimension(DimensionId.SIGNED_IN, Value.StringValue(status))
            }, {
                // An error ends the Rx stream, so once one is logged the SIGNED_IN dimension stops
                // following later login changes.
                Timber.e(it, "Unable to set sign in dimension.")
            })

    /**
     * A constant, so the AUTO_UPDATE_ENABLED dimension always receives this same string.
     */
    private val autoUpdateState: String
        get() = "not present in the app"
}
