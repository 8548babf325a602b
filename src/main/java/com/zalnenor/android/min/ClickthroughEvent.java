/*
 * Represents a click tracking event for a native tag ad. It labels itself as a click, adds the
 * click class to the outgoing event builder after the parent's parameters, and takes its tracking
 * URLs from the click entry of the shared TrackingInfo map.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import pribebex.MappingFunction;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ClickthroughEvent extends AbstractTagAd {
    public final TrackingInfo tags;

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2(EventTypeMapper.map(TrackingEventType.click));
    }

    public static List mapClickTrackers(List list) {
        // Maps every element with the same mapping FeedAdMediaPlayer uses for its error tracker
        // lists, and returns the mapped list.
        return ListStream.of(list).map(new MappingFunction(1)).items;
    }

    public ClickthroughEvent(String clickId,
                      String adId,
                      Tags$GetNativeTagResponse proto,
                      TrackingInfo tags,
                      RequestContext adData, AssetData mediaFile,
                      int progressTime,
                      int mediaDuration) {
        super(clickId, adId, proto, adData, mediaFile, progressTime,
                mediaDuration);
        this.tags = tags;
    }

    @Override
    public final TrackingEventType getEventType() {
        return TrackingEventType.click;
    }

    @Override
    public final Collection getTrackingUrls() {
        // Maps the list stored under the click key, and falls back to the empty list when the map
        // has no click entry.
        return (Collection) Optionals.mapOrDefault((List) tags.getTagsByEvent().get(TrackingEventType.click),
                new MappingFunction(28), Collections.EMPTY_LIST);
    }

    @Override
    public final String toString() {
        return "d0 clickthrough: " + clickId;
    }
}
