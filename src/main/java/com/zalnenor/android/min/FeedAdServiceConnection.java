/*
 * Android ServiceConnection that connects a bound FeedAdService to its AdLifecycleController
 * owner. On connect it stores the service, runs a start that was requested before binding, applies
 * the options of a started activity, replays a queued ad request, hands over a stored activity,
 * then sends and clears the queued custom events. If the binder cannot be read as a ServiceBinder,
 * the queued request is instead failed through the owner's error handler. On disconnect the
 * service and the pending-start flag are cleared.
 */
package com.zalnenor.android.min;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalnenor.android.CustomEvent;
import com.zalnenor.android.FeedAdOptions;
import com.zalnenor.android.core.FeedAdService;
import pribebex.ServiceConsumerDispatch;
import listutil.CollUtils;

import java.lang.ref.Reference;
import java.util.List;

public final class FeedAdServiceConnection implements ServiceConnection {

    public final AdLifecycleController owner;

    public FeedAdServiceConnection(AdLifecycleController owner) {
        this.owner = owner;
    }

    public static void reportVisibility(FeedAdService service, VisibilityProvider view) {
        service.updateVisibility(view, view.getVisibleAreaPercentage());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        SdkLog.debug("NimbusALC", "service connected to " + name);
        final FeedAdService adService;
        try {
            // The cast throws when the binder is not a ServiceBinder, which sends control to the
            // failure branch.
            adService = owner.adService = ((ServiceBinder) service).service;
        } catch (Exception e) {
            owner.adsEnabled = true;
            // getAndSet(null) takes the request out of the queue, so its failure is reported only
            // once and it is never replayed later.
            final PendingRequest pending = (PendingRequest) owner.pendingRequest.getAndSet(null);
            if (pending != null) {
                owner.errorHandler.onError(pending.placementId, new ErrorResult(
                        new ServiceBindError("could not bind Nimbus service", e, pending.placementId, "")
                ));
            }
            return;
        }
        owner.adsEnabled = false;
        if (owner.startPending) {
            adService.start();
        }

        FeedAdService current = owner.adService;
        if (current != null && current.ready) {
            // With no started activities, null options are applied; otherwise the options come
            // from an entry picked from the end of the list.
            final ActivityEntry k0 = owner.startedActivities.isEmpty()
                    ? null
                    : (ActivityEntry) CollUtils.getFromEnd(1, owner.startedActivities);
            final FeedAdOptions options = k0 == null ? null : k0.options;
            current.optionsListener.apply(options);
        }

        owner.startPending = false;

        if (owner.pendingRequest.get() != null) {
            // Clearing the request while taking it means a later reconnect does not send it a
            // second time.
            final PendingRequest request = (PendingRequest) owner.pendingRequest.getAndSet(null);
            owner.adService.requestAd(request.placementId, request.config);
        }

        final Reference activityRef = owner.activityRef;
        NullSafe.ifNotNull(new ServiceConsumerDispatch(adService, 4), activityRef == null ? null : activityRef.get());
        // Cleared after the handover, so the same activity is passed to a service only once.
        owner.activityRef = null;
        final ObjectList events = ObjectList.of(owner.pendingCallbacks);
        for (CustomEvent event : (List<CustomEvent>) events.items) {
            adService.sendEvent(event);
        }
        // Cleared only after every queued event has been sent, using a list built from the queue.
        owner.pendingCallbacks.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        SdkLog.debug("NimbusALC", "service disconnected from " + name);
        owner.adService = null;
        owner.startPending = false;
    }
}
