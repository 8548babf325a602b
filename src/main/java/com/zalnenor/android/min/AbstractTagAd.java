/*
 * Base for tag-driven ad records that feed tracking events. The constructor takes ids and config
 * from the native tag response, records a creation time, and looks up the placement group name and
 * tracker list in the shared registry by placement id. addTrackingParams copies these values onto
 * a NativeEventBuilder; subclasses call it first and then add their own klass and fields. The
 * getters return values fixed at construction, except getHeaderOverrides, which reads the tag
 * config on every call.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractTagAd implements AdTrackable {

    public final String requestId;
    public final Tags$GetNativeTagResponse tagResponse;
    public final AssetData asset;
    public final String placementId;
    public final String placementGroupId;
    public final int width;
    public final int height;
    /**
     * Worked out once in the constructor from the tag config's unknown macros via
     * UnknownMacrosMapper.toInt.
     */
    public final int unknownMacroCount;
    public final PlacementContext2 placementContext;
    public final RequestContext format;
    /**
     * Wall-clock time taken when this object is constructed.
     */
    public final long startTimeMillis;
    public final String placementGroupName;
    /**
     * Trackers from the registry record for this placement; an empty list when there is no entry
     * or the entry has no info.
     */
    public final Collection trackers;

    @Override
    public void addTrackingParams(NativeEventBuilder builder) {
        builder
                .setAdType2(tagResponse.getTag().getAdType())
                .setCreativeDuration2(height)
                .setPlacementId2(requestId)
                .setPlacementGroupId2(placementGroupId)
                .setClientRequestCycleId2(placementId)
                .setTagId2(tagResponse.getTag().getId())
                .setTagRequestId2(tagResponse.getTagRequestId())
                .setReportingShouldSample2(tagResponse.getReportingShouldSample());

        // The request context's optional values go through ValueUtils.ifPresent with the builder
        // setter instead of being set in the chain above.
        String value1 = format.getRequestedAdSize();
        ValueUtils.ifPresent(builder::setRequestedAdSize2, value1);
        String value = format.getPlaceholderId();
        ValueUtils.ifPresent(builder::setPlaceholderId2, value);

        // Only ads built with an asset report a media file type; the verbose subclasses pass null
        // and skip this.
        AssetData currentAsset = asset;
        if (currentAsset != null) {
            // The cast assumes any AssetData given here is an ImmutableAsset; any other type
            // throws ClassCastException.
            builder.setMediaFileType2(((ImmutableAsset)currentAsset).mimeType);
        }
    }

    public AbstractTagAd(String requestId, String placementId, Tags$GetNativeTagResponse tagResponse, RequestContext format, AssetData asset, int width, int height) {
        this.requestId = requestId;
        this.placementId = placementId;
        this.tagResponse = tagResponse;
        this.asset = asset;
        // tagResponse is dereferenced at once, so a null response fails inside the constructor.
        placementGroupId = tagResponse.getPlacementGroupId();
        this.width = width;
        this.height = height;
        unknownMacroCount = UnknownMacrosMapper.toInt(tagResponse.getTag().getConfig().getUnknownMacros());
        placementContext = tagResponse.getTrackingConfig().getPlacementContext();
        this.format = format;
        startTimeMillis = System.currentTimeMillis();
        // init placement group name and trackers
        SharedRegistry registry = SharedRegistry.getInstance();
        RegistryEntry entry;
        // Only the map lookup holds the registry's monitor; the entry is read after the lock is
        // released.
        synchronized (registry) {
            entry = (RegistryEntry) registry.entries.get(placementId);
        }
        // Example: a placement id with no registry entry falls through to the lines below and gets
        // a null group name and an empty tracker list.
        if (entry != null) {
            AdRequestInfo data = ((RegistryRecord) entry).info;
            this.placementGroupName = data != null ? data.getPlacementGroupName() : null;
            this.trackers = data == null ? Collections.emptyList() : data.getTrackers();
            return;
        }
        this.placementGroupName = null;
        this.trackers = Collections.emptyList();
    }

    @Override
    public final String getPlacementId() {
        return placementId;
    }

    @Override
    public ViewType getViewType() {
        return null;
    }

    @Override
    public final PlacementContext2 getPlacementContext() {
        return placementContext;
    }

    @Override
    public final int getUnknownMacroCount() {
        return unknownMacroCount;
    }

    @Override
    public final URI getAssetUri() {
        return asset == null ? null : ((ImmutableAsset) asset).uri;
    }

    @Override
    public final String getRequestId() {
        return requestId;
    }

    @Override
    public final Tags$GetNativeTagResponse getTagResponse() {
        return tagResponse;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final long getStartTimeMillis() {
        return startTimeMillis;
    }

    @Override
    public final String getPlacementGroupName() {
        return placementGroupName;
    }

    @Override
    public final RequestContext getFormat() {
        return format;
    }

    @Override
    public final int getDefaultTimeout() {
        return 15 * 60;
    }

    @Override
    public final Collection getTrackers() {
        return trackers;
    }

    @Override
    public final Map getHeaderOverrides() {
        // Read from the tag config on each call instead of being cached in a field.
        return tagResponse.getTag().getConfig().getHeaderOverridesMap();
    }
}
