/*
 * Sends tracking data for ad trackables off the main thread. Each trackable goes through two
 * independent steps. sendEvents builds one native event from session, device and trackable fields
 * and posts it to the events endpoint. sendTrackers fetches each of the trackable's error tracker
 * URLs through the error handler and, when the tag has OMSDK enabled, publishes success, response
 * or failure events to the reporter. The combined result is true only if neither step threw for
 * any trackable, and it reaches the optional listener in onPostExecute.
 */
package com.zalnenor.android.min;

import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.proto.Events$CreateNativeEventRequest;
import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Send tracking events to the API
 */
public final class EventSenderTask extends AsyncTask<AdTrackable, Void, Boolean> implements Consumer2<AdTrackable> {
    public final RequestBody2 tagProvider;
    public final AdContext networkClient;
    public final Consumer2<Boolean> listener;
    public final VastSource errorHandler;
    public final EventBus reporter;
    public final Supplier<FeedAdSdkOptions> options;

    /**
     * networkClient arrives as an AppConfig and is stored cast to AdContext, so the passed object
     * must also be an AdContext or the cast throws ClassCastException. tagProvider, networkClient
     * and errorHandler go through Nulls.checked, while listener, reporter and options are stored
     * as given; only listener is null-checked before use.
     */
    public EventSenderTask(RequestBody2 tagProvider, AppConfig networkClient, VastSource errorHandler, Consumer2<Boolean> listener, EventBus reporter, Supplier<FeedAdSdkOptions> optionsSupplier) {
        this.tagProvider = (RequestBody2) Nulls.checked(tagProvider);
        this.networkClient = (AdContext) Nulls.checked(networkClient);
        this.errorHandler = (VastSource) Nulls.checked(errorHandler);
        this.listener = listener;
        this.reporter = reporter;
        this.options = optionsSupplier;
    }

    @Override
    public final Boolean doInBackground(AdTrackable... trackers) {
        boolean success = true;
        // Each step has its own try, so a failure in sendEvents still lets sendTrackers run for
        // the same trackable, and one failing trackable does not stop the rest; a throw only turns
        // the overall result to false.
        for (AdTrackable req : trackers) {
            try {
                sendEvents(req);
                req.toString();
            } catch (Throwable e) {
                req.getClass();
                Log.getStackTraceString(e);
                success = false;
            }
            try {
                sendTrackers(req);
                req.toString();
            } catch (Throwable e) {
                req.getClass();
                Log.getStackTraceString(e);
                success = false;
            }
        }
        return success;
    }

    public final void sendEvents(AdTrackable adTrackable) {
        NativeEventBuilder event = Models$NativeEvent.newBuilder();
        // The session is looked up with this trackable's request context, so trackables from
        // different contexts can carry different session ids.
        SessionInfo session = (SessionInfo) tagProvider.getSession(adTrackable.getRequestContext());
        event.setSessionId2(session.sessionId);
        event.setClientRequestCycleId2(networkClient.getClientRequestCycleId());
        // Options are read on every send, so a change to allowLocationDataUsage applies to the
        // next event; when it is off, or the last location is null, no geolocation fields are set.
        if (options.get().allowLocationDataUsage) {
            Location lastLocation = networkClient.getLastLocation();
            Nulls.ifNotNull(loc -> addLocation(event, (Location) loc), lastLocation);
        }
        event.setClientCreatedAt2(adTrackable.getCreatedAt());
        Nulls.ifNotNull(event::setLanguage2, adTrackable.getRequestContext().getLanguage());
        Nulls.ifNotNull(event::setCountry2, adTrackable.getRequestContext().getCountry());
        // The trackable adds its own fields after the shared ones, so subclasses such as
        // NetworkResponseRequest set their class on top of them.
        adTrackable.addTrackingParams(event);

        Models$NativeEvent buildResult = (Models$NativeEvent) event.build();
        Events$CreateNativeEventRequest request = (Events$CreateNativeEventRequest) Events$CreateNativeEventRequest.newBuilder()
                .setEvent(buildResult)
                .build();
        // The event is wrapped in a CreateNativeEventRequest, serialized to protobuf bytes and
        // sent to the resolved events path with the trackable's request context.
        URI uri = ArrayAccumulator.resolve("1/native/events");
        NetworkRequest networkRequest = new NetworkRequest(uri, adTrackable.getRequestContext());
        networkRequest.send(request.toByteArray());
    }

    public final void sendTrackers(AdTrackable adTrackable) {
        Collection<String> errorTrackers = adTrackable.getErrorTrackers();
        // A null tracker collection means nothing to fetch; each tracker has its own try, so one
        // failed fetch does not skip the others.
        if (errorTrackers != null) {
            for (String tracker : errorTrackers) {
                Throwable throwable;
                try {
                    VastResult2 vastResponse = (VastResult2) errorHandler.load(tracker, adTrackable);
                    // The OMSDK flag falls back to false when the trackable has no tag response;
                    // events are only published when it is true and request id, placement id and
                    // view type are all non-null.
                    boolean isOmsdk = (Boolean) Nulls.mapOr(adTrackable.getTagResponse(), r -> r.getTag().getConfig().getOmsdk(), false);
                    if (isOmsdk && adTrackable.getRequestId() != null && adTrackable.getPlacementId() != null && adTrackable.getViewType() != null) {
                        Map extraParams = adTrackable.getExtraParams();
                        if (extraParams == null) {
                            extraParams = new HashMap<>();
                        }
                        VerboseVastTrackerSuccessEvent successEvent = new VerboseVastTrackerSuccessEvent(
                                adTrackable.getRequestId(),
                                adTrackable.getPlacementId(),
                                adTrackable.getTagResponse(),
                                adTrackable.getRequestContext(),
                                extraParams,
                                vastResponse.uri,
                                tracker,
                                EventNames.of(adTrackable.getViewType()));
                        reporter.publish(successEvent, null);
                    }
                    // The fetch result is taken after the success event was published, so a
                    // tracker can report success and then still fail here, which sends it to the
                    // failure branch below.
                    VastFetchResult fetchResult = vastResponse.resolve(null);
                    boolean isOmsdkAfterFetch = (Boolean) Nulls.mapOr(adTrackable.getTagResponse(), r -> r.getTag().getConfig().getOmsdk(), false);
                    if (isOmsdkAfterFetch && adTrackable.getRequestId() != null && adTrackable.getPlacementId() != null && adTrackable.getViewType() != null) {
                        VerboseVastTrackerResponseEvent responseEvent = new VerboseVastTrackerResponseEvent(
                                adTrackable.getRequestId(),
                                adTrackable.getPlacementId(),
                                adTrackable.getTagResponse(),
                                adTrackable.getRequestContext(),
                                fetchResult.headers,
                                fetchResult.uri,
                                tracker,
                                EventNames.of(adTrackable.getViewType()),
                                fetchResult.body,
                                fetchResult.statusCode);
                        reporter.publish(responseEvent, null);
                    }
                    // continue skips the failure branch, which runs only when something in the try
                    // threw, including a throw from publishing.
                    continue;
                } catch (Throwable thr) {
                    throwable = thr;
                }
                Tags$GetNativeTagResponse tagResponse = adTrackable.getTagResponse();
                boolean isOmsdk = (Boolean) Nulls.mapOr(tagResponse, r -> r.getTag().getConfig().getOmsdk(), false);
                if (isOmsdk && adTrackable.getRequestId() != null && adTrackable.getPlacementId() != null && adTrackable.getViewType() != null) {
                    // Errors of type AdErrorEvent carry their own reason, e.g. a NoFillError gives
                    // ErrorReasonNoFill; any other throwable is reported as ErrorReasonUnknown.
                    ErrorReason reason = throwable instanceof AdErrorEvent ? ((AdErrorEvent) throwable).getErrorReason() : ErrorReason.ErrorReasonUnknown;
                    VerboseVastTrackerFailedEvent errorEvent = new VerboseVastTrackerFailedEvent(
                            adTrackable.getRequestId(),
                            adTrackable.getPlacementId(),
                            adTrackable.getTagResponse(),
                            adTrackable.getRequestContext(),
                            throwable,
                            reason,
                            tracker,
                            EventNames.of(adTrackable.getViewType()));
                    reporter.publish(errorEvent, null);
                }
            }
        }
    }

    /**
     * Copies accuracy, latitude and longitude from the location into the event builder and returns
     * nothing.
     */
    public static void addLocation(NativeEventBuilder event, Location location) {
        event
                .setGeolocationAccuracy2(location.getAccuracy())
                .setGeolocationLatitude2(location.getLatitude())
                .setGeolocationLongitude2(location.getLongitude());
    }

    @Override
    public final void onPostExecute(Boolean success) {
        Consumer2<Boolean> listener = this.listener;
        if (listener != null) {
            listener.accept(success);
        }
    }

    @Override
    public final void accept(AdTrackable tracker) {
        AdTrackable[] trackers = new AdTrackable[]{tracker};
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, trackers);
    }
}
