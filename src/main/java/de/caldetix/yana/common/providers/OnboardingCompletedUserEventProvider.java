package de.caldetix.yana.common.providers;

import de.caldetix.yana.common.beans.OnboardingCompletedUserEventFactory;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

/**
 * Instances of this class are responsible for the creation of an onboarding completed user
 * action event.
 */
public class OnboardingCompletedUserEventProvider extends BaseUserEventProvider<String> {

    private final String mEventType;

    private final OnboardingCompletedUserEventFactory mEventFactory;

    /**
     * Creates the context for a certain onboarding completed event.
     * @param eventType the event type for the event to be sent.
     * @param eventFactory the event factory to be used for creation of a certain event.
     */
    @Inject
    public OnboardingCompletedUserEventProvider(
            final String eventType,
            final OnboardingCompletedUserEventFactory eventFactory) {
        // Both dependencies pass through Preconditions.get before they are stored. The event type
        // is fixed for the lifetime of this provider.
        mEventType = Preconditions.get(eventType);
        mEventFactory = Preconditions.get(eventFactory);
    }

    public final String getEventType() {
        return mEventType;
    }

    @Override
    public Event from(final String s) {
        // s is passed as is to the event factory, after the fixed event type and the metadata.
        return mEventFactory.create(getEventType(), JsonMetadata.create(), s);
    }

    /**
     * Creates instances of OnboardingCompletedUserEventProvider.
     */
    public static final class OnboardingCompletedUserEventProvider_Factory {

        private final OnboardingCompletedUserEventFactory mEventFactory;

        @Inject
        public OnboardingCompletedUserEventProvider_Factory(
                final OnboardingCompletedUserEventFactory eventFactory) {
            mEventFactory = Preconditions.get(eventFactory);
        }

        /**
         * Each call returns a new provider bound to the given event type and the shared injected
         * event factory.
         */
        public OnboardingCompletedUserEventProvider create(final String eventType) {
            return new OnboardingCompletedUserEventProvider(
                    eventType,
                    mEventFactory);
        }
    }
}
