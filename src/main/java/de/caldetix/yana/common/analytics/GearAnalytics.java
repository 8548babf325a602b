/*
 * Reports watch-app usage to analytics. It tags Gear events and keeps a custom dimension saying
 * whether a Gear connected within the last thirty days. gearConnected() stores the connection time
 * and then refreshes the dimension; update() can also be called alone to recompute it from the
 * stored time. Teaser actions share one event name and differ only in an Action attribute added to
 * the article's attributes.
 */
package de.caldetix.yana.common.analytics;

import de.caldetix.yana.analytics.DimensionId;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.Value;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GearAnalytics {

    /**
     * This equals 2,592,000,000 ms. A connection exactly this old no longer counts as recent,
     * because the comparison is strict.
     */
    private static final long THIRTY_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final IPreferenceProvider mPreferences;
    private final IEventsAnalytics mEventsAnalytics;
    private final ITimeProvider mTimeProvider;
    private final IEventAttributesFactory mEventAttributesFactory;

    public GearAnalytics(final IEventsAnalytics eventsAnalytics,
                         final IEventAttributesFactory eventAttributesFactory,
                         final IPreferenceProvider preferenceProvider,
                         final ITimeProvider timeProvider) {
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mEventAttributesFactory = Preconditions.get(eventAttributesFactory);
        mPreferences = Preconditions.get(preferenceProvider);
        mTimeProvider = Preconditions.get(timeProvider);
    }

    public void update() {
        mEventsAnalytics.setCustomDimension(DimensionId.USING_WATCH_APP, new Value.BooleanValue(hasUserRecentlyConnectedToGear()));
    }

    public void gearConnected() {
        // The timestamp must be stored before update(), which reads it back; in the other order
        // the dimension would reflect the previous connection.
        mPreferences.setLastGearConnectionTimestamp(mTimeProvider.now());
        update();
    }

    public void teaserViewed(final Article article) {
        Preconditions.get(article);
        sendEvent(article, "Teaser viewed");
    }

    public void teaserSummaryRead(final Article article) {
        Preconditions.get(article);
        sendEvent(article, "Summary read");
    }

    public void teaserTappedToOpen(final Article article) {
        Preconditions.get(article);
        sendEvent(article, "Tapped to open");
    }

    public void appOpened() {
        mEventsAnalytics.tagEvent("Gear App opened");
    }

    private void sendEvent(final Article article, final String action) {
        // Copying into a new HashMap lets the Action entry be added without changing the map the
        // factory returned.
        final Map<String, String> eventAttributes = new HashMap(mEventAttributesFactory.articleEventAttributes(article));
        eventAttributes.put("Action", action);
        mEventsAnalytics.tagEvent("Gear Teaser Interaction", eventAttributes);
    }

    private boolean hasUserRecentlyConnectedToGear() {
        // For example, a connection stored ten days ago gives a delta of 864,000,000 ms, which is
        // below the limit, so the result is true. With no stored timestamp the result is false.
        return mPreferences.getLastGearConnectionTimestamp()
            .map(timestamp -> mTimeProvider.nowMillis() - timestamp.getTime())
            .map(deltaInMillis -> deltaInMillis < THIRTY_DAYS_IN_MILLIS)
            .orDefault(() -> Boolean.FALSE);
    }
}
