/*
 * Turns opt-in and opt-out URLs into preference changes, confirmation messages and analytics
 * events. handleAnalyticsOptingUrls matches the URL exactly against fixed strings and routes it to
 * one enable method per tracker. Most of those methods flip the stored opted-out flag only when it
 * disagrees with the request, then emit a resource string into a BehaviorSubject exposed by
 * getActionMessage and tag an analytics event. The advertisement cases skip that check and tag
 * nothing. The crash-reporting path tags nothing but schedules an app restart, and unknown URLs
 * are only logged.
 */
package de.caldetix.yana.legal.interactor;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Func;
import de.caldetix.yana.internal.utils.rx.ObservableEx;
import de.caldetix.yana.legal.R;
import de.caldetix.yana.legal.preferences.ILegalPreferences;
import de.caldetix.yana.legal.provider.IRestartAppProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public final class LegalUserActionInteractor implements ILegalUserActionInteractor {

    /**
     * Gate read on each crash-reporting URL. When it returns false, those URLs change no
     * preference and emit no message.
     */
    private final Func<Boolean> mCrashlyticsEnabled;
    private final IResourceProvider mResourceProvider;
    private final ISchedulers mSchedulers;
    private final IEventsAnalytics mEventsAnalytics;
    private final ILegalPreferences mLegalPreferences;
    private final IRestartAppProvider mRestartAppProvider;
    /**
     * A BehaviorSubject replays the latest confirmation to each new subscriber, so a screen that
     * subscribes after a URL was handled still receives it. It starts empty, so nothing is emitted
     * before the first change.
     */
    private final BehaviorSubject<String> mMessageProxy = BehaviorSubject.create();

    @Inject
    public LegalUserActionInteractor(
        final IResourceProvider resourceProvider,
        final ILegalPreferences legalPreferences,
        final ISchedulers schedulers,
        final IEventsAnalytics eventsAnalytics,
        final IRestartAppProvider restartAppProvider,
        @Named("crashlyticsEnabled") final Func<Boolean> crashlyticsEnabled) {
        mCrashlyticsEnabled = Preconditions.get(crashlyticsEnabled);
        mResourceProvider = Preconditions.get(resourceProvider);
        mRestartAppProvider = Preconditions.get(restartAppProvider);
        mLegalPreferences = Preconditions.get(legalPreferences);
        mSchedulers = Preconditions.get(schedulers);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
    }

    @Override
    public void handleAnalyticsOptingUrls(String url) {
        Preconditions.checkNotNull(url, "URL cannot be null.");
        // The switch uses String.equals, so matching is exact and case-sensitive. A trailing
        // slash, a query string or different casing falls through to default.
        switch(url) {
            case "upday://optin/advertisement":
                // Advertisement URLs write the flag and emit the message even when the stored
                // value already matches, and they tag no analytics event.
                mLegalPreferences.setUserOptedOutOfTargeting(false);
                showToast(
                    getAdvertOptInMessage());
                break;
            case "upday://optout/advertisement":
                mLegalPreferences.setUserOptedOutOfTargeting(true);
                showToast(
                    getAdvertOutMessage());
                break;
            case "upday://optin/firebase":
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
            // This URL routes to the IVW handler.
            case "upday://optin/ivm":
                enableIVWtracking(true);
                break;
            case "upday://optout/ivm":
                enableIVWtracking(false);
                break;
            case "upday://optin/comscore":
                enableComscoreTracking(true);
                break;
            case "upday://optout/comscore":
                enableComscoreTracking(false);
                break;
            case "upday://optin/snowplow":
                enableSnowplowTracking(true);
                break;
            case "upday://optout/snowplow":
                enableSnowplowTracking(false);
                break;
            case "upday://optin/braze":
                enableBrazeTracking(true);
                break;
            case "upday://optout/braze":
                enableBrazeTracking(false);
                break;
            default:
                // Unmatched URLs are logged at error level and otherwise ignored. No preference
                // changes and no message is emitted.
                Timber.e("Unknown URL: %s", url);
                break;
        }
    }

    @Override
    public Observable<String> getActionMessage() {
        // Returns the subject itself, so subscribers see every later confirmation plus the most
        // recent one.
        return mMessageProxy;
    }

    /**
     * Acts only when the stored opted-out flag equals enable, meaning the request differs from the
     * current state. Example: enable=true with opted-out true gives true==true, so the flag
     * becomes false, the opt-in text is emitted and the opt-in event is tagged. The same URL again
     * finds false==true, so nothing happens and repeats stay silent.
     */
    private void enableFirebaseTracking(boolean enable) {
        if (mLegalPreferences.hasUserOptedOutOfFirebaseReporting() == enable) {
            mLegalPreferences.setUserOptedOutOfFirebaseReporting(!enable);
            showToast(enable
                ? getFirebaseAnalyticsOptInMessage()
                : getFirebaseAnalyticsOptOutMessage());
            // The event is tagged after the flag is written, so the event reflects the new
            // setting.
            sendFirebaseTrackingEvents(enable);
        }
    }

    /**
     * Needs both the injected gate to return true and the stored flag to differ from the request.
     * Any Exception thrown inside, including one from the gate or the preference write, is caught
     * and logged as a warning, so this path never lets handleAnalyticsOptingUrls throw.
     */
    private void enableCrashlytics(boolean enable) {
        try {
            if (mCrashlyticsEnabled.invoke()
                && mLegalPreferences.hasUserOptedOutOfCrashlytics() == enable) {
                mLegalPreferences.setUserOptedOutOfCrashlytics(!enable);
                showToast(enable
                    ? getCrashlyticsOptInMessage()
                    : getCrashlyticsOptOutMessage());
                // The restart is scheduled only after the flag write and the confirmation message.
                // No analytics event is tagged on this path.
                restartApp();
            }
        } catch (final Exception e) {
            Timber.w(e, "Crash when enabling Crashlytics");
        }
    }

    /**
     * Uses the same guard as the Firebase path: it acts only when the stored opted-out flag equals
     * enable.
     */
    private void enableComscoreTracking(boolean enable) {
        if (mLegalPreferences.hasUserOptedOutOfComScore() == enable) {
            mLegalPreferences.setUserOptedOutOfComScore(!enable);
            showToast(enable
                ? getComscoreOptInMessage()
                : getComscoreOptOutMessage());
            sendComscoreTrackingEvents(enable);
        }
    }

    /**
     * Same guard, read through isUserOptedOutOfIVW. Its confirmation texts come from the
     * ads_tracking string resources.
     */
    private void enableIVWtracking(boolean enable) {
        if (mLegalPreferences.isUserOptedOutOfIVW() == enable) {
            mLegalPreferences.setUserOptedOutOfIVW(!enable);
            showToast(enable
                ? getIVWOptInMessage()
                : getIVWOptOutMessage());
            sendIVWTrackingEvents(enable);
        }
    }

    /**
     * Same guard. A duplicate request emits no message and tags no event.
     */
    private void enableSnowplowTracking(boolean enable) {
        if (mLegalPreferences.hasUserOptedOutOfSnowplow() == enable) {
            mLegalPreferences.setUserOptedOutOfSnowplow(!enable);
            showToast(enable
                ? getSnowplowOptInMessage()
                : getSnowplowOptOutMessage());
            sendSnowplowTrackingEvents(enable);
        }
    }

    /**
     * Same guard. The flag is written before the message and the event.
     */
    private void enableBrazeTracking(boolean enable) {
        if (mLegalPreferences.hasUserOptedOutOfBraze() == enable) {
            mLegalPreferences.setUserOptedOutOfBraze(!enable);
            showToast(enable
                ? getBrazeOptInMessage()
                : getBrazeOptOutMessage());
            sendBrazeTrackingEvents(enable);
        }
    }

    /**
     * Event names are fixed strings, so changing one changes what is recorded in analytics for
     * that choice.
     */
    private void sendFirebaseTrackingEvents(boolean enable) {
        mEventsAnalytics.tagEvent(enable
            ? "Firebase Analytics opt in"
            : "Firebase Analytics opt out");
    }

    private void sendIVWTrackingEvents(boolean enable) {
        mEventsAnalytics.tagEvent(enable
            ? "IVW opt in"
            : "IVW opt out");
    }

    private void sendComscoreTrackingEvents(boolean enable) {
        mEventsAnalytics.tagEvent(enable
            ? "Comscore opt in"
            : "Comscore opt out");
    }

    private void sendSnowplowTrackingEvents(boolean enable) {
        mEventsAnalytics.tagEvent(enable
            ? "Snowplow opt in"
            : "Snowplow opt out");
    }

    private void sendBrazeTrackingEvents(boolean enable) {
        mEventsAnalytics.tagEvent(enable
                ? "Braze opt in"
                : "Braze opt out");
    }

    /**
     * Nothing is displayed here. The text is only pushed to the subject, and showing it is up to
     * the subscribers of getActionMessage.
     */
    private void showToast(String toastText) {
        mMessageProxy.onNext(toastText);
    }

    /**
     * Each message is looked up from resources at the moment of the change and not cached.
     */
    private String getAdvertOptInMessage() {
        return mResourceProvider.getString(
            R.string.advertisement_opt_in_confirm);
    }

    private String getAdvertOutMessage() {
        return mResourceProvider.getString(
            R.string.advertisement_opt_out_confirm);
    }

    private String getFirebaseAnalyticsOptInMessage() {
        return mResourceProvider.getString(
            R.string.firebase_analytics_opt_in_confirm);
    }

    private String getFirebaseAnalyticsOptOutMessage() {
        return mResourceProvider.getString(
            R.string.firebase_analytics_opt_out_confirm);
    }

    private String getCrashlyticsOptInMessage() {
        return mResourceProvider.getString(
            R.string.crashlytics_opt_in_confirm);
    }

    private String getCrashlyticsOptOutMessage() {
        return mResourceProvider.getString(
            R.string.crashlytics_opt_out_confirm);
    }

    private String getIVWOptInMessage() {
        return mResourceProvider.getString(
            R.string.ads_tracking_opt_in_confirm);
    }

    private String getIVWOptOutMessage() {
        return mResourceProvider.getString(
            R.string.ads_tracking_opt_out_confirm);
    }

    private String getComscoreOptInMessage() {
        return mResourceProvider.getString(
            R.string.comscore_opt_in_confirm);
    }

    private String getComscoreOptOutMessage() {
        return mResourceProvider.getString(
            R.string.comscore_opt_out_confirm);
    }

    private String getSnowplowOptInMessage() {
        return mResourceProvider.getString(
            R.string.snowplow_opt_in_confirm);
    }

    private String getSnowplowOptOutMessage() {
        return mResourceProvider.getString(
            R.string.snowplow_opt_out_confirm);
    }

    private String getBrazeOptInMessage() {
        return mResourceProvider.getString(
                R.string.braze_opt_in_confirm);
    }

    private String getBrazeOptOutMessage() {
        return mResourceProvider.getString(
                R.string.braze_opt_out_confirm);
    }

    /**
     * Subscribes to the observable returned by ObservableEx.delayInSeconds with 3f on the
     * scheduler from mSchedulers.time(""). Its emission calls restartApp on the restart provider.
     * An error is only logged, with no retry. The subscription is not stored.
     */
    private void restartApp() {
        ObservableEx
            .INSTANCE
            .delayInSeconds(3f, mSchedulers.time(""))
            .subscribe(
                it -> mRestartAppProvider.restartApp(),
                error -> Timber.e("Error trying to restart Application.")
            );
    }
}
