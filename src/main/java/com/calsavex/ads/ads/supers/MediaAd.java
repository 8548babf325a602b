/*
 * Base for media ad units built from one ad JSON object. The constructor reads media data,
 * duration, impression URLs, tracking events and an optional end card, then merges the impressions
 * into the tracking map. Subclasses drive preloading through a media player and hand it
 * onMediaPlayerPreparedListener, whose callbacks relay to the AdUnit preload broadcasts. Closing
 * the unit also closes the end card when one was created.
 */
package com.calsavex.ads.ads.supers;

import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.companion.EndCard;
import com.calsavex.ads.ads.components.BaseMediaPlayer;
import com.calsavex.ads.ads.models.MediaData;
import com.calsavex.ads.exceptions.DIOError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MediaAd extends AdUnit {

    protected final int mediaDuration;
    protected ArrayList<String> impressions = new ArrayList<>();
    /**
     * Maps an event name to its URLs; keys come from TrackingEvents plus impressionEvent, and
     * subclasses add more, such as click.
     */
    protected HashMap<String, ArrayList<String>> trackingEvents = new HashMap<>();
    protected EndCard endCard;
    protected final MediaData mediaData;

    protected BaseMediaPlayer.OnMediaPlayerPreparedListener onMediaPlayerPreparedListener = new BaseMediaPlayer.OnMediaPlayerPreparedListener() {

        @Override
        public void onMediaPlayerPrepared() {
            firePreloadSuccess();
        }

        @Override
        public void onMediaPlayerPreparedError(DIOError error) {
            firePreloadError(error);
        }
    };

    private void firePreloadSuccess() {
        broadcastPreloadSuccess();
    }

    private void firePreloadError(DIOError error) {
        broadcastPreloadError(error);
    }

    /**
     * An event is kept only if its array holds at least one string starting with http, so an event
     * with only empty or relative URLs is dropped. A value that is not a JSONArray throws
     * ClassCastException, which is caught and logged so the remaining keys are still parsed. A
     * null object adds nothing.
     */
    private void parseTrackingEvents(JSONObject trackingEvents) {
        if (trackingEvents != null) {
            for (Iterator<String> it = trackingEvents.keys(); it.hasNext(); ) {
                String eventName = it.next();
                try {
                    JSONArray eventUrls = (JSONArray) trackingEvents.get(eventName);
                    ArrayList<String> uris = new ArrayList<>();
                    for (int i = 0; i < eventUrls.length(); i++) {
                        if (eventUrls.optString(i).startsWith("http")) {
                            uris.add(eventUrls.optString(i));
                        }
                    }
                    if (!uris.isEmpty()) {
                        this.trackingEvents.put(eventName, uris);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public MediaAd(JSONObject ad) {
        super(ad);

        mediaData = MediaData.convertMediaData(ad.optJSONObject("mediaData"));

        mediaDuration = ad.optInt("duration");

        JSONArray impressions = ad.optJSONArray("impressions");
        // A missing impressions array leaves the list empty; entries are kept as they are, without
        // the http filter used for tracking events.
        for (int i = 0; impressions != null && i < impressions.length(); i++) {
            this.impressions.add(impressions.optString(i));
        }

        this.parseTrackingEvents(ad.optJSONObject("TrackingEvents"));

        // Put after parsing, so an impressionEvent key from TrackingEvents is replaced by this
        // list; the map holds the same list object, so later additions to impressions appear there
        // too.
        this.trackingEvents.put("impressionEvent", this.impressions);

        endCard = EndCard.createEndCard(ad.optJSONObject("endCard"));
    }

    @Override
    public void close() {
        super.close();
        if (this.endCard != null) {
            this.endCard.close();
        }
    }

    public boolean isEndCardAvailable() {
        // Needs both an end card and a view from it, so a card whose view is null counts as
        // unavailable.
        return this.endCard != null && this.endCard.getView() != null;
    }

}
