/*
 * Declares the onboarding-state contract: a stream of OnboardingType values, plus the enum whose
 * type() returns each constant's string label.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;

public interface IOnboardingEventsInteractor {

    enum OnboardingType {

        /**
         * Each constant keeps its label in mType; for example, NOT_ONBOARDED returns "not
         * onboarded", with a space.
         */
        FORCED("forced"), MANUAL("manual"), AUTO("auto"), NOT_ONBOARDED("not onboarded");

        private final String mType;

        OnboardingType(final String type) {
            mType = Preconditions.get(type);
        }

        public String type() {
            return mType;
        }
    }

    /**
     * @return The stream if the onboarding status changes
     */
    Observable<OnboardingType> getOnboardingDimensionTypeOnceAndStream();

}
