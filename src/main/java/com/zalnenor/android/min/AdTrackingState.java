/*
 * Holds the tracking data gathered for one ad: tracking URL lists keyed by event type, impression
 * and click tracker lists, tags already seen, pending events and a few identifiers. The
 * TrackingInfo getters hand out the very collection instances stored here, so code that fills them
 * and code that reads them share one store. The offset is computed lazily. setTagResponse records
 * the raw offset string and installs a new lazy supplier, which getOffset resolves.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callbacks.StaticSupplier;
import pribebex.SupplierDispatch;

public final class AdTrackingState implements TrackingInfo {

    public final HashMap tagsByEvent = new HashMap<>();
    public final ArrayList impressions = new ArrayList<>();
    public final ArrayList clickTrackers = new ArrayList<>();
    /**
     * This is the value getDuration reports, and parseTimestamp passes it to the time parser along
     * with the offset string.
     */
    public long timestamp = 0;
    public final ArrayList pendingEvents = new ArrayList<>();
    public final HashSet seenTags = new HashSet<>();
    public LazyValue timestampSupplier;
    public String clientTag;
    public String adTagUrl;
    public String tagId;
    public String contentId;

    public AdTrackingState() {
        // setTagResponse replaces this supplier, so getOffset called before then returns whatever
        // this initial supplier yields.
        this.timestampSupplier = new LazyValue(new StaticSupplier(5));
        this.tagId = null;
        this.adTagUrl = null;
        this.clientTag = null;
        this.contentId = null;
    }

    public final void setTagResponse(AdTrackingData tagResponse) {
        String str = tagResponse.offset;
        if (str != null) {
            this.clientTag = str;
        }
        // A new LazyValue is built on every call, so no value cached from an earlier clientTag
        // survives into the next getOffset.
        this.timestampSupplier = new LazyValue(new SupplierDispatch(
                this, 8));
    }

    @Override
    public final Collection getPendingEvents() {
        return this.pendingEvents;
    }

    public static Long defaultTimestamp() {
        return -1L;
    }

    public final Long parseTimestamp() {
        String str = this.clientTag;
        // A missing offset string and an unparseable one both give -1, the same value as
        // defaultTimestamp.
        if (str == null) {
            return -1L;
        }
        try {
            return TimeUtils.parseTimeOrPercent(str, this.timestamp);
        } catch (InvalidVastFormatException unused) {
            return -1L;
        }
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final long getDuration() {
        return this.timestamp;
    }

    @Override
    public final long getOffset() {
        // The supplier's result is cast to Long and unboxed, so it must not yield null.
        return (Long) this.timestampSupplier.get();
    }

    @Override
    public final String getAdTagUrl() {
        return this.adTagUrl;
    }

    @Override
    public final Set getSeenTags() {
        return this.seenTags;
    }

    @Override
    public final List getClickTrackers() {
        return this.clickTrackers;
    }

    @Override
    public final Map getTagsByEvent() {
        return this.tagsByEvent;
    }

    @Override
    public final List getImpressions() {
        return this.impressions;
    }

    @Override
    public final String getTagId() {
        return this.tagId;
    }
}
