/*
 * Builds a native-tag protobuf request, sends it to the "1/native/tags" endpoint and returns a
 * normalised response. parse is the entry point. buildRequest resolves the slot and reads the
 * suppliers at call time, and createTransport makes a new NetworkTransport for each call. After
 * the response arrives, each listed config enum that the client does not recognise is replaced
 * with a fixed default. When the response asks for sampling, two verbose reporting ads for the
 * request and the response go to responseListener before the response is returned.
 */
package com.zalnenor.android.min;

import android.location.Location;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.PlacementContext;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.proto.Models$Tag;
import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagRequest;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Map;

/**
 * A remote request for a native tag.
 */
public final class NativeTagRequest implements ResponseParser {
    /**
     * The id of the request.
     */
    public final String sessionId;
    /**
     * The id of the placement.
     */
    public final String placementId;
    /**
     * The publisherId of the placement.
     */
    public final String publisherId;
    /**
     * Resolves the slot of the request.
     */
    public final RequestBody2 slotProvider;
    /**
     * Information about the device.
     */
    public final AdContext deviceInfo;
    /**
     * The format of the requested ad.
     */
    public final AdType adFormat;
    /**
     * Supplies the request with any targeting options that we want to use.
     */
    public final Supplier targetingSupplier;
    /**
     * Supplies the request with an options object.
     */
    public final Supplier optionsSupplier;
    /**
     * Copied into the request unchanged.
     */
    public final boolean skipAllowed;
    /**
     * May be null; when present, its location source and coordinates replace those taken from the
     * device.
     */
    public final AdRequestParams2 contentSettings;
    /**
     * Receives the reporting ads of sampled responses.
     */
    public final Consumer2 responseListener;
    /**
     * Information about the device.
     */
    public final RequestContext deviceContext;
    /**
     * Its allowLocationDataUsage flag decides whether device location is sent; it is read without
     * a null check, so it must be non-null when buildRequest runs.
     */
    public final FeedAdSdkOptions sdkOptions;

    public NativeTagRequest(
            String placementId,
            String sessionId,
            RequestBody2 slotProvider,
            boolean skipAllowed,
            AdContext deviceInfo,
            ClientTokenHolder clientTokenHolder,
            AdType adFormat,
            Supplier targetingSupplier,
            Supplier optionsSupplier,
            RequestContext deviceContext,
            Consumer2 responseListener,
            FeedAdSdkOptions sdkOptions,
            AdRequestParams2 contentSettings) {
        // Placement id, slot provider, client token holder and targeting supplier are checked with
        // Guard.requireNonNull; the other arguments are stored as given.
        this.placementId = (String) Guard.requireNonNull(placementId);
        this.sessionId = sessionId;
        this.sdkOptions = sdkOptions;
        this.slotProvider = (RequestBody2) Guard.requireNonNull(slotProvider);
        // The publisher id is read once here, so later changes to the client token do not reach
        // this request.
        publisherId = ((ClientTokenHolder) Guard.requireNonNull(clientTokenHolder)).clientToken.getPublisherId();
        this.deviceInfo = deviceInfo;
        this.adFormat = adFormat;
        this.targetingSupplier = (Supplier) Guard.requireNonNull(targetingSupplier);
        this.optionsSupplier = optionsSupplier;
        this.skipAllowed = skipAllowed;
        this.contentSettings = contentSettings;
        this.responseListener = responseListener;
        this.deviceContext = deviceContext;
    }

    public Tags$GetNativeTagRequest buildRequest() {
        Telemetry.getInstance();
        // The slot is resolved against deviceContext on every build, so each request uses the slot
        // that is current at that moment.
        final SlotInfo slotInfo = (SlotInfo) slotProvider.resolveSlot(deviceContext);
        Telemetry.getInstance();

        final NativeTagRequestBuilder builder = Tags$GetNativeTagRequest.newBuilder();
        builder.setAdType(adFormat);
        builder.setSlotType(slotInfo.slotType);
        builder.setSkipAllowed(skipAllowed);
        builder.setConnectivity(deviceInfo.getConnectivity());
        // Device location is added only when the SDK options allow it and a location is available.
        if (sdkOptions.allowLocationDataUsage) {
            final Location location = deviceInfo.getLocation();
            if (location != null) {
                builder.setGeolocationAccuracy(location.getAccuracy());
                builder.setGeolocationLatitude(location.getLatitude());
                builder.setGeolocationLongitude(location.getLongitude());
            }
        }
        builder.setPlacementId(placementId);
        // Because this runs after the device location, content settings win: with a device
        // latitude of 10 and a content latitude of 20 the request carries 20. The device accuracy,
        // if set, stays.
        if (contentSettings != null) {
            builder.setLocationSource(contentSettings.source);
            builder.setGeolocationLongitude(contentSettings.longitude);
            builder.setGeolocationLatitude(contentSettings.latitude);
        }
        builder.setPublisherId(publisherId);
        builder.setSlotId(slotInfo.slotId);
        // The targeting supplier is read at build time, so each build sees the current targeting
        // map.
        builder.setTargeting((Map) targetingSupplier.get());
        builder.setSessionId(sessionId);
        builder.setOffset(deviceInfo.getOffset());

        // The options supplier is read here and again below for the web content URL. A null
        // placement context maps to Unknown.
        final PlacementContext placementContext = ((RequestOptions) optionsSupplier.get()).getPlacementContext();
        ProtoPlacementContext protoPlacementContext;
        if (placementContext != null) {
            // Maps the four public contexts to their proto counterparts; any other value becomes
            // Unknown.
            switch (placementContext) {
                case PRE_ROLL:
                    protoPlacementContext = ProtoPlacementContext.PlacementContextPreRoll;
                    break;
                case MID_ROLL:
                    protoPlacementContext = ProtoPlacementContext.PlacementContextMidRoll;
                    break;
                case POST_ROLL:
                    protoPlacementContext = ProtoPlacementContext.PlacementContextPostRoll;
                    break;
                case STANDALONE:
                    protoPlacementContext = ProtoPlacementContext.PlacementContextStandalone;
                    break;
                default:
                    protoPlacementContext = ProtoPlacementContext.PlacementContextUnknown;
                    break;
            }
        } else {
            protoPlacementContext = ProtoPlacementContext.PlacementContextUnknown;
        }
        builder.setPlacementContext(protoPlacementContext);

        final String advertisingId = deviceContext.getAdvertisingId();
        Guard.dispatch(deviceId -> builder.setAdvertisingId((String) deviceId), advertisingId);
        final String appSetId = deviceContext.getAppSetId();
        Guard.dispatch(appSetID -> builder.setAppSetId((String) appSetID), appSetId);

        final String customLabel = deviceInfo.getCustomLabel();
        // Generated protobuf string setters throw on null, so the label and the web content URL
        // are set only when present.
        if (customLabel != null) {
            builder.setCustomLabel(customLabel);
        }
        if (((RequestOptions) optionsSupplier.get()).getWebContentURL() != null) {
            builder.setWebContentUrl(((RequestOptions) optionsSupplier.get()).getWebContentURL());
        }
        return (Tags$GetNativeTagRequest) builder.build();
    }

    @Override
    public Object parse() {
        // The request is kept so its bytes can go into the sampled request report.
        final Tags$GetNativeTagRequest request = buildRequest();
        // The result carries the parsed response plus timing, ping, retry and size metrics used
        // below.
        final ResponseWrapper response = createTransport().send(request);

        Tags$GetNativeTagResponse nativeTagResponse = (Tags$GetNativeTagResponse) response.response;

        final Models$Tag tag = nativeTagResponse.getTag();
        // Unknown enum numbers read from the wire show up as UNRECOGNIZED; values the client knows
        // pass through the replacements unchanged.
        final Models$TagConfig config = tag.getConfig();
        // Replace UNRECOGNIZED config values with defaults.
        final TagConfigBuilder newConfig = Models$TagConfig
                .newBuilder(config)
                .setAudibilityTrackingMode(config.getAudibilityTrackingMode() == AudibilityTrackingMode.UNRECOGNIZED ? AudibilityTrackingMode.AudibilityTrackingModeOff : config.getAudibilityTrackingMode())
                .setAudioMode(config.getAudioMode() == AudioMode.UNRECOGNIZED ? AudioMode.AudioModeMuted : config.getAudioMode())
                .setAudioResetMode(config.getAudioResetMode() == AudioResetMode.UNRECOGNIZED ? AudioResetMode.AudioResetModeRetain : config.getAudioResetMode())
                .setBackgroundMode(config.getBackgroundMode() == BackgroundMode.UNRECOGNIZED ? BackgroundMode.BackgroundModePause : config.getBackgroundMode())
                .setPrimaryClickAction(config.getPrimaryClickAction() == PrimaryClickAction.UNRECOGNIZED ? PrimaryClickAction.PrimaryClickActionClickThrough : config.getPrimaryClickAction())
                .setSkippableMode(config.getSkippableMode() == SkippableMode.UNRECOGNIZED ? SkippableMode.SkippableModeAutomatic : config.getSkippableMode());

        // Protobuf messages are immutable, so a copy of the response is built with a tag copy
        // carrying the patched config.
        nativeTagResponse = (Tags$GetNativeTagResponse) Tags$GetNativeTagResponse
                .newBuilder(nativeTagResponse)
                .setTag(Models$Tag.newBuilder(tag).setConfig(newConfig))
                .build();

        // The sampling flag and both reports use the patched response. The request report gets
        // start and end times and the serialised request; the response report gets ping, retry
        // count and size. responseListener must be non-null when sampling is asked for.
        if (nativeTagResponse.getReportingShouldSample()) {
            final VerboseFaTagRequestAd verboseFaTagRequestAd = new VerboseFaTagRequestAd(
                    placementId,
                    sessionId,
                    nativeTagResponse,
                    deviceContext,
                    response.metrics.startMs,
                    response.metrics.endMs,
                    request.toByteArray());
            final VerboseFaTagResponseAd verboseFaTagResponseAd = new VerboseFaTagResponseAd(
                    placementId,
                    sessionId,
                    nativeTagResponse,
                    deviceContext,
                    response.metrics.pingMs,
                    response.metrics.retryCount,
                    response.metrics.sizeBytes);
            responseListener.accept(verboseFaTagRequestAd);
            responseListener.accept(verboseFaTagResponseAd);
        }

        // Returned as Object to fit ResponseParser, so callers cast it back.
        return nativeTagResponse;
    }

    public NetworkTransport createTransport() {
        // A new transport per call, parsing response bytes with
        // Tags$GetNativeTagResponse::parseFrom.
        return new NetworkTransport(
                Endpoints.resolve("1/native/tags"),
                deviceContext,
                Tags$GetNativeTagResponse::parseFrom);
    }
}
