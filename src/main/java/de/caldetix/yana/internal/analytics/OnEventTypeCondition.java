package de.caldetix.yana.internal.analytics;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;

import java.util.Arrays;

/**
 * Condition based on a specific event type.
 */
public class OnEventTypeCondition implements SendCondition<Event> {

    /**
     * Analytics event type.
     */
    private final String[] mEventTypes;

    /**
     * Creates a new send condition.
     *
     * @param eventTypes The needed event types.
     */
    public OnEventTypeCondition(final String ... eventTypes) {
        Preconditions.checkNotNull(eventTypes, "Event type cannot be null.");
        // The copy means later changes to the caller's array cannot alter which types match. An
        // empty array is accepted and then never matches.
        mEventTypes = Arrays.copyOf(eventTypes, eventTypes.length);
    }

    @Override
    public boolean shouldSend(final Event event) {
        Preconditions.checkNotNull(event, "Event cannot be null.");
        boolean result = false;
        // Returns true at the first matching type.
        for (String eventType : mEventTypes) {
            if (eventIsEqual(event, eventType)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Checks if the {@link Event} has the given event type.
     * @param event The analytics event.
     * @param eventType The event type.
     * @return True if the types are equals.
     */
    private boolean eventIsEqual(final Event event, final String eventType) {
        // Null or empty configured types never match. An event whose type is null never matches
        // either.
        return TextUtils.isNotEmpty(eventType) && eventType.equals(event.type());
    }

    /**
     * Stateless, so none of the lifecycle callbacks has anything to update.
     */
    @Override
    public void doSend() {
        // No op.
    }

    @Override
    public void onSent() {
        // No op.
    }

    @Override
    public void onSendingFailed() {
        // No op.
    }
}
