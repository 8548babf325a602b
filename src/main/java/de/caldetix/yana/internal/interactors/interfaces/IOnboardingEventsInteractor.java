/*
 * Declares a stream of onboarding dimension types, each enum constant holding a fixed label
 * string.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.Preconditions;

import rx.Observable;

public interface IOnboardingEventsInteractor {
    enum OnboardingType {
        FORCED("forced"),
        MANUAL("manual"),
        AUTO("auto"),
        NOT_ONBOARDED("not onboarded");

        /**
         * The label is passed through Preconditions.get, and type() returns it as given; for
         * example, NOT_ONBOARDED yields "not onboarded", with a space rather than the underscore
         * in the constant's name.
         */
        OnboardingType(String type) {
            this.mType = Preconditions.get(type);
        }

        public String type() {
            return mType;
        }
        private final String mType;
    }

    Observable<OnboardingType> getOnboardingDimensionTypeOnceAndStream();
}
