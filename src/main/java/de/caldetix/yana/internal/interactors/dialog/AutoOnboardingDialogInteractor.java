package de.caldetix.yana.internal.interactors.dialog;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.DialogChoice;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.useranalytics.UserEventFactory;

import javax.inject.Inject;

import rx.Observable;

/**
 * The logic for response or events from the auto-onboarding.
 * When the user has been auto-onboarded once, show him the disclaimer.
 */
public final class AutoOnboardingDialogInteractor implements IAutoOnboardingDialogInteractor {
    /**
     * This key is both the plain events tag and the user event name, so both analytics sinks
     * record the same key.
     */
    private static final String USER_AGREED_TO_AUTO_ONBOARDING_DISCLAIMER =
            "user_agreed_to_auto_onboarding_disclaimer";

    private final IPreferenceProvider mPreferenceProvider;
    private final Analytics<? super Event> mEventAnalytics;
    private final UserEventFactory mUserEventFactory;
    private final IEventsAnalytics mEventsAnalytics;

    /**
     * Creates an instance of the interactor for auto-onboarding.
     *  @param preferenceProvider   The preference provider.
     * @param eventsAnalytics       An instance of the event analytics implementation.
     * @param useranalytics         An instance of the user event analytics
     * @param eventBeanAnalytics    An instance of the event bean analytics
     */
    @Inject
    public AutoOnboardingDialogInteractor(@NonNull final IPreferenceProvider preferenceProvider,
                                          @NonNull final Analytics<? super Event> eventsAnalytics,
                                          @NonNull final UserEventFactory useranalytics,
                                          @NonNull final IEventsAnalytics eventBeanAnalytics) {

        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mEventAnalytics = Preconditions.get(eventsAnalytics);
        mUserEventFactory = Preconditions.get(useranalytics);
        mEventsAnalytics = Preconditions.get(eventBeanAnalytics);
    }

    @NonNull
    @CheckResult
    @Override
    public Observable<Boolean> shouldShowDisclaimerIfNeededStream() {
        // Each emission is only a trigger and its value is ignored. Both preferences are reread at
        // that moment, and a new answer is emitted for every change in the auto-onboarded state.
        return mPreferenceProvider
                .isUserAutoOnBoardedOnceAndStream()
                .switchMap(ignored -> shouldTheDisclaimerBeShownOnce());
    }

    @Override
    public void handleAutoOnboardingDialogInteractorResponse(@NonNull final DialogChoice dialogChoice) {
        // Only a positive choice is stored. Any other choice leaves the flag unset, so the
        // disclaimer stays due and is offered again on the next trigger. A null choice throws
        // NullPointerException here.
        if (dialogChoice.equals(DialogChoice.POSITIVE)) {
            // The agreement is written before the events are sent, so a failure while sending
            // cannot leave it unstored.
            mPreferenceProvider.setUserAgreedToAutoOnBoardingDisclaimer(true);
            sendAutoOnboardingDisclaimerAcceptedEvents();
        }
    }

    /**
     * Sends analytics events for "user agreed to disclaimer".
     */
    private void sendAutoOnboardingDisclaimerAcceptedEvents() {
        mEventsAnalytics.tagEvent(USER_AGREED_TO_AUTO_ONBOARDING_DISCLAIMER);

        final Event event = mUserEventFactory
                .create(USER_AGREED_TO_AUTO_ONBOARDING_DISCLAIMER);
        Preconditions.get(mEventAnalytics).send(Preconditions.get(event));
    }

    /**
     * Returns a stream with a boolean focusing the reason why the disclaimer shall be shown or not.
     *
     * @return boolean value
     */
    @NonNull
    @CheckResult
    private Observable<Boolean> shouldTheDisclaimerBeShownOnce() {
        // Both preferences are read when this method runs, not when the result is subscribed to,
        // because just() takes an already computed value.
        return Observable.just(
                isDialogAbleToShow(hasAutoOnboarded(), hasUserAgreedToDisclaimer()));
    }

    /**
     * Checks if the user has been auto-onboarded.
     *
     * @return boolean value
     */
    @CheckResult
    private boolean hasAutoOnboarded() {
        return mPreferenceProvider.isUserAutoOnBoarded();
    }

    /**
     * Checks if the users has already agreed in the disclaimer.
     *
     * @return boolean value
     */
    @CheckResult
    private boolean hasUserAgreedToDisclaimer() {
        return mPreferenceProvider.isUserAgreedToAutoOnBoardingDisclaimer();
    }

    /**
     * Checks if the dialog is able to be shown.
     *
     * @param hasAutoOnboarded      user has already been auto-onboarded.
     * @param hasUserAgreedDisclaimer the user has already agree the dialog.
     * @return boolean value
     */
    @CheckResult
    private boolean isDialogAbleToShow(final boolean hasAutoOnboarded,
                                       final boolean hasUserAgreedDisclaimer) {
        // This is true only for an auto-onboarded user who has not agreed yet. For example,
        // onboarded=true and agreed=false gives true, while agreed=true gives false.
        return hasAutoOnboarded && !hasUserAgreedDisclaimer;
    }
}
