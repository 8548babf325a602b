/*
 * Turns opt-in and opt-out URLs from the legal screen into stored preference changes, confirmation
 * toasts and analytics events. handleAnalyticsOptingUrls matches the whole URL against fixed
 * strings and calls one enable method per tracker. Each of these writes the preference only when
 * it differs from the request, then publishes a toast message into a shared proxy that
 * showToastOnceAndStream exposes. Crashlytics changes take effect only if the injected flag is on,
 * and instead of an analytics event they schedule an app restart three seconds later. Toast text
 * comes from string resources through the resource provider.
 */
package de.caldetix.yana.legal;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.ObservableEx;
import de.caldetix.yana.internal.utils.rx.RxProxy;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

/**
 * Sends events to analytics providers and shows a toast depending on
 * what action the user interacted when asked for opting in / out of tracking.
 */
public final class LegalUserActionInteractor implements ILegalUserActionInteractor {
    private final IResourceProvider mResourceProvider;
    private final ILegalPreferences mLegalPreferences;
    private final ISchedulerProvider mSchedulerProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final IRestartAppProvider mRestartAppProvider;
    /**
     * Evaluated on each Crashlytics request rather than once at construction, so its answer can
     * change while the interactor lives.
     */
    private final Func0<Boolean> mCrashlyticsEnabled;
    /**
     * Toast messages are published here and reach whoever subscribes to showToastOnceAndStream.
     */
    private final IRxProxy<String> mToastProxy = RxProxy.create();

    /**
     * Dagger builds this through LegalUserActionInteractor_Factory; the Crashlytics flag is bound
     * under the name crashlyticsEnabled.
     */
    @Inject
    public LegalUserActionInteractor(final IResourceProvider resourceProvider,
                                     final ILegalPreferences legalPreferences,
                                     final ISchedulerProvider schedulerProvider,
                                     final IEventsAnalytics eventsAnalytics,
                                     final IRestartAppProvider restartAppProvider,
                                     @Named("crashlyticsEnabled") final Func0<Boolean> crashlyticsEnabled) {
        // Each dependency passes through Preconditions.get before it is stored.
        this.mCrashlyticsEnabled = Preconditions.get(crashlyticsEnabled);
        this.mResourceProvider = Preconditions.get(resourceProvider);
        this.mRestartAppProvider = Preconditions.get(restartAppProvider);
        this.mLegalPreferences = Preconditions.get(legalPreferences);
        this.mSchedulerProvider = Preconditions.get(schedulerProvider);
        this.mEventsAnalytics = Preconditions.get(eventsAnalytics);
    }

    @Override
    public void handleAnalyticsOptingUrls(final String labelUrl) {
        // Checked first because a Java switch on a null String throws a NullPointerException.
        Preconditions.checkNotNull(labelUrl, "URL cannot be null.");

        // Matching is exact and case-sensitive on the full URL, so a trailing slash or query
        // string falls to the default branch; the IVW cases use the label ivm.
        switch (labelUrl) {
            // The advertisement cases always write the flag and show a toast, even if the stored
            // value already matches, and send no analytics event.
            case "upday://optout/advertisement":
                mLegalPreferences.setUserOptedOutOfTargeting(true);
                showToast(getAdvertOutMessage());
                break;
            case "upday://optin/advertisement":
                mLegalPreferences.setUserOptedOutOfTargeting(false);
                showToast(getAdvertOptInMessage());
                break;
            case "upday://optin/firebase":
                // Firebase, IVW, comScore, Snowplow and Braze each show a toast and tag an
                // analytics event, but only on an actual state change.
                enableFirebaseTracking(true);
                break;
            case "upday://optout/firebase":
                enableFirebaseTracking(false);
                break;
            case "upday://optin/crashlytics":
                enableCrashlytics(true);
                break;
            case "upday://optout/crashlytics":
                enableCrashlytics(false);
                break;
            case "upday://optout/ivm":
                enableIVWtracking(false);
                break;
            case "upday://optin/ivm":
                enableIVWtracking(true);
                break;
            case "upday://optout/comscore":
                enableComscoreTracking(false);
                break;
            case "upday://optin/comscore":
                enableComscoreTracking(true);
                break;
            case "upday://optout/snowplow":
                enableSnowplowTracking(false);
                break;
            case "upday://optin/snowplow":
                enableSnowplowTracking(true);
                break;
            case "upday://optout/braze":
                enableBrazeTracking(false);
                break;
            case "upday://optin/braze":
                enableBrazeTracking(true);
                break;
            // Unknown URLs change nothing and show no toast.
            default:
                Timber.e("Unknown URL: %s", labelUrl);
                break;
        }
    }

    @Override
    public Observable<String> showToastOnceAndStream() {
        // Every call reads from the same proxy, passing it the computation scheduler.
        return mToastProxy.asObservable(mSchedulerProvider.computation());
    }

    private void enableFirebaseTracking(final boolean optIn) {
        // only act when the stored state differs from the requested one
        if (mLegalPreferences.hasUserOptedOutOfFirebaseReporting() == optIn) {
            mLegalPreferences.setUserOptedOutOfFirebaseReporting(!optIn);
            // The toast is chosen by the requested value, not the old one.
            showToast(optIn ? getFirebaseAnalyticsOptInMessage() : getFirebaseAnalyticsOptOutMessage());
            sendFirebaseTrackingEvents(optIn);
        }
    }

    private void enableCrashlytics(final boolean optIn) {
        // With the flag off, the request is dropped: no preference write, no toast and no restart.
        if (!mCrashlyticsEnabled.call()) {
            return;
        }

        // only act when the stored state differs from the requested one
        if (mLegalPreferences.hasUserOptedOutOfCrashlytics() == optIn) {
            // Stored as an opt-out, hence the negation: opting in writes false.
            mLegalPreferences.setUserOptedOutOfCrashlytics(!optIn);
            showToast(optIn ? getCrashlyticsOptInMessage() : getCrashlyticsOptOutMessage());
            // The toast is published before the restart is scheduled, so it can show during the
            // delay; no analytics event is sent for Crashlytics.
            restartApp();
        }
    }

    private void enableComscoreTracking(final boolean optIn) {
        // only act when the stored state differs from the requested one
        if (mLegalPreferences.hasUserOptedOutOfComScore() == optIn) {
            mLegalPreferences.setUserOptedOutOfComScore(!optIn);
            showToast(optIn ? getComscoreOptInMessage() : getComscoreOptOutMessage());
            sendComscoreTrackingEvents(optIn);
        }
    }

    private void enableIVWtracking(final boolean optIn) {
        // only act when the stored state differs from the requested one
        if (mLegalPreferences.isUserOptedOutOfIVW() == optIn) {
            mLegalPreferences.setUserOptedOutOfIVW(!optIn);
            showToast(optIn ? getIVWOptInMessage() : getIVWOptOutMessage());
            sendIVWTrackingEvents(optIn);
        }
    }

    private void enableSnowplowTracking(final boolean optIn) {
        // only act when the stored state differs from the requested one
        if (mLegalPreferences.hasUserOptedOutOfSnowplow() == optIn) {
            mLegalPreferences.setUserOptedOutOfSnowplow(!optIn);
            showToast(optIn ? getSnowplowOptInMessage() : getSnowplowOptOutMessage());
            sendSnowplowTrackingEvents(optIn);
        }
    }

    private void enableBrazeTracking(final boolean optIn) {
        // only act when the stored state differs from the requested one
        if (mLegalPreferences.hasUserOptedOutOfBraze() == optIn) {
            mLegalPreferences.setUserOptedOutOfBraze(!optIn);
            showToast(optIn ? getBrazeOptInMessage() : getBrazeOptOutMessage());
            sendBrazeTrackingEvents(optIn);
        }
    }

    private void sendFirebaseTrackingEvents(final boolean optIn) {
        // Event names are literal English strings chosen by the optIn flag, one pair per tracker.
        mEventsAnalytics
                .tagEvent(optIn ? "Firebase Analytics opt in" : "Firebase Analytics opt out");
    }

    private void sendIVWTrackingEvents(final boolean optIn) {
        mEventsAnalytics.tagEvent(optIn ? "IVW opt in" : "IVW opt out");
    }

    private void sendComscoreTrackingEvents(final boolean optIn) {
        mEventsAnalytics.tagEvent(optIn ? "Comscore opt in" : "Comscore opt out");
    }

    private void sendSnowplowTrackingEvents(final boolean optIn) {
        mEventsAnalytics.tagEvent(optIn ? "Snowplow opt in" : "Snowplow opt out");
    }

    private void sendBrazeTrackingEvents(final boolean optIn) {
        mEventsAnalytics.tagEvent(optIn ? "Braze opt in" : "Braze opt out");
    }

    private void showToast(final String message) {
        // There is no deduplication here; every call publishes, so the caller decides when a toast
        // is due.
        mToastProxy.publish(message);
    }

    private String getAdvertOptInMessage() {
        // Messages are looked up on each change rather than cached.
        return mResourceProvider.getString(R.string.advertisement_opt_in_confirm);
    }

    private String getAdvertOutMessage() {
        return mResourceProvider.getString(R.string.advertisement_opt_out_confirm);
    }

    private String getFirebaseAnalyticsOptInMessage() {
        return mResourceProvider.getString(R.string.firebase_analytics_opt_in_confirm);
    }

    private String getFirebaseAnalyticsOptOutMessage() {
        return mResourceProvider.getString(R.string.firebase_analytics_opt_out_confirm);
    }

    private String getCrashlyticsOptInMessage() {
        return mResourceProvider.getString(R.string.crashlytics_opt_in_confirm);
    }

    private String getCrashlyticsOptOutMessage() {
        return mResourceProvider.getString(R.string.crashlytics_opt_out_confirm);
    }

    private String getIVWOptInMessage() {
        // IVW reuses the ads-tracking confirmation strings rather than IVW-specific ones.
        return mResourceProvider.getString(R.string.ads_tracking_opt_in_confirm);
    }

    private String getIVWOptOutMessage() {
        return mResourceProvider.getString(R.string.ads_tracking_opt_out_confirm);
    }

    private String getComscoreOptInMessage() {
        return mResourceProvider.getString(R.string.comscore_opt_in_confirm);
    }

    private String getComscoreOptOutMessage() {
        return mResourceProvider.getString(R.string.comscore_opt_out_confirm);
    }

    private String getSnowplowOptInMessage() {
        return mResourceProvider.getString(R.string.snowplow_opt_in_confirm);
    }

    private String getSnowplowOptOutMessage() {
        return mResourceProvider.getString(R.string.snowplow_opt_out_confirm);
    }

    private String getBrazeOptInMessage() {
        return mResourceProvider.getString(R.string.braze_opt_in_confirm);
    }

    private String getBrazeOptOutMessage() {
        return mResourceProvider.getString(R.string.braze_opt_out_confirm);
    }

    /**
     * The three-second delay runs on the time scheduler. The returned subscription is not kept, so
     * nothing in this class can cancel a pending restart, and a failure is logged without the
     * exception.
     */
    private void restartApp() {
        // restart the app after a short delay
        ObservableEx.delayInSeconds(3f, mSchedulerProvider.time())
                .subscribe(
                    unit -> mRestartAppProvider.restartApp(),
                    e -> Timber.e("Error trying to restart Application.")
                );
    }
}
