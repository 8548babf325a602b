/*
 * Reports smartwatch use to an events analytics backend. Teaser interactions become "Gear Teaser
 * Interaction" events carrying the article's attributes plus an Action value. A boolean custom
 * dimension records whether the stored gear connection timestamp is less than thirty days old. The
 * stored timestamp is the only state that gearConnected() and update() share.
 */
package de.caldetix.yana.internal.analytics;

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
     * A connection exactly thirty days old already counts as not recent, because the comparison
     * below is strict.
     */
    private static final long THIRTY_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final IEventsAnalytics mEventsAnalytics;
    private final IEventAttributesFactory mEventAttributesFactory;
    private final IPreferenceProvider mPreferences;
    private final ITimeProvider mTimeProvider;

    public GearAnalytics(
            IEventsAnalytics eventsAnalytics,
            IEventAttributesFactory eventAttributesFactory,
            IPreferenceProvider preferences,
            ITimeProvider timeProvider) {
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mEventAttributesFactory = Preconditions.get(eventAttributesFactory);
        mPreferences = Preconditions.get(preferences);
        mTimeProvider = Preconditions.get(timeProvider);
    }

    /**
     * Recalculates the 'Using Watch App' dimension, which turns false once the last
     * gear connection is more than 30 days old.
     */
    public void update() {
        mEventsAnalytics.setCustomDimension(
                DimensionId.USING_WATCH_APP,
                new Value.BooleanValue(hasUserRecentlyConnectedToGear()));
    }

    /**
     * Mark Smartwatch connected in user preferences and refresh values
     */
    public void gearConnected() {
        // Storing before update() matters because update reads the timestamp back; the reverse
        // order would report the previous connection.
        mPreferences.setLastGearConnectionTimestamp(mTimeProvider.now());
        update();
    }

    public void teaserViewed(Article article) {
        Preconditions.get(article);
        sendEvent(article, "Teaser viewed");
    }

    public void teaserSummaryRead(Article article) {
        Preconditions.get(article);
        sendEvent(article, "Summary read");
    }

    public void teaserTappedToOpen(Article article) {
        Preconditions.get(article);
        sendEvent(article, "Tapped to open");
    }

    public void appOpened() {
        mEventsAnalytics.tagEvent("Gear App opened");
    }

    private void sendEvent(Article article, String action) {
        // Action is put into a copy, so the map returned by the attributes factory is not
        // modified.
        Map extras = new HashMap<>(mEventAttributesFactory.articleEventAttributes(article));
        extras.put("Action", action);
        mEventsAnalytics.tagEvent("Gear Teaser Interaction", extras);
    }

    /**
     * With no stored timestamp the result is false. For example, a connection 29 days ago leaves a
     * diff under the cutoff and gives true, while one 31 days ago gives false. A timestamp in the
     * future gives a negative diff and also counts as recent.
     */
    private boolean hasUserRecentlyConnectedToGear() {
        return mPreferences.getLastGearConnectionTimestamp()
                .map(lastConnectionDate -> mTimeProvider.nowMillis() - lastConnectionDate.getTime())
                .map(diff -> diff < THIRTY_DAYS_IN_MILLIS)
                .orDefault(() -> false);
    }
}
