/*
 * Builds analytics Event objects for a completed onboarding. The nested factory holds the injected
 * event factory and pairs it with a caller-supplied string, which becomes the provider's event
 * type. The from method passes that stored event type, a JSON metadata object from
 * JsonMetadata.create and the given timestamp to the event factory.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.beans.OnboardingCompletedUserEventFactory;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public class OnboardingCompletedUserEventProvider extends BaseUserEventProvider<String> {

    public static final class OnboardingCompletedUserEventProvider_Factory {
        @NonNull private final OnboardingCompletedUserEventFactory mEventFactory;

        @Inject
        public OnboardingCompletedUserEventProvider_Factory(
                @NonNull final OnboardingCompletedUserEventFactory eventFactory
        ) {
            mEventFactory = get(eventFactory);
        }

        public OnboardingCompletedUserEventProvider
        create(@NonNull final String onboardingCompletedTimeStamp) {
            return new OnboardingCompletedUserEventProvider(
                    onboardingCompletedTimeStamp,
                    mEventFactory);
        }
    }

    @NonNull private final String mEventType;
    @NonNull private final OnboardingCompletedUserEventFactory mEventFactory;

    @Inject
    public OnboardingCompletedUserEventProvider(
            @NonNull final String eventType,
            @NonNull final OnboardingCompletedUserEventFactory  eventFactory) {
        super();
        // Null checks run here, so a provider never holds a null event type or a null factory.
        mEventType = get(eventType);
        mEventFactory = get(eventFactory);
    }

    @NonNull
    public final String getEventType() {
        return mEventType;
    }

    @NonNull
    @Override
    public Event from(final @NonNull String onboardingCompletedTimeStamp) {
        // The event type comes from the stored field, not from the argument; the argument is
        // passed on as the third value.
        return mEventFactory.create(getEventType(), JsonMetadata.create(), onboardingCompletedTimeStamp);
    }
}
