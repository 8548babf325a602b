/*
 * Runs an Open Measurement (OMID) verification session for one video ad. The constructor starts
 * loading the OMID SDK through the shared OmidManager, and onLoadResult builds and starts the ad
 * session once the resources arrive. Until then the ad view is only remembered and tracked events
 * wait in pendingEvents; when the session starts, the view is registered and the queue is flushed.
 * Events reach the session on the main thread through dispatchOnMainThread. finish moves the
 * controller to state 3, after which views and load results are ignored.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.AdSession;
import com.iab.omid.library.feedad.adsession.AdSessionConfiguration;
import com.iab.omid.library.feedad.adsession.AdSessionContext;
import com.iab.omid.library.feedad.adsession.CreativeType;
import com.iab.omid.library.feedad.adsession.ImpressionType;
import com.iab.omid.library.feedad.adsession.Owner;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;

import app.dispatch5.CallbackTask;
import pribebex.ArgConsumerDispatch;
import pribebex.MappingFunction;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayDeque;

public final class OmidSessionController implements VerificationSession {

    public final Supplier contextSupplier;
    public final String tagId;
    public final InitialLoadJob adInfo;
    public final AdResponse adData;
    public final Supplier sessionFactory;
    public final RequestBody2 mediaInfo;
    public final Consumer2 errorListener;
    public final Consumer2 reportingListener;
    public final String customReferenceId;
    public OmidSession omidSession;
    public WeakReference adViewRef;
    // 1 = loading the OMID SDK, 2 = session running, 3 = finished
    public int state;
    /**
     * Holds events that arrive before the session is ready, in arrival order; they are flushed
     * when the session starts or on finish.
     */
    public final ArrayDeque pendingEvents = new ArrayDeque<>();

    public OmidSessionController(final Context context, final Supplier contextSupplier, final String tagId, final InitialLoadJob adInfo, final AdResponse adData, final Supplier sessionFactory, final RequestBody2 mediaInfo, final Consumer2 errorListener, final Consumer2 reportingListener, final String customReferenceId) {
        this.adViewRef = new WeakReference(null);
        this.state = 1;
        this.contextSupplier = contextSupplier;
        this.tagId = tagId;
        this.adInfo = adInfo;
        this.adData = adData;
        this.sessionFactory = sessionFactory;
        this.mediaInfo = mediaInfo;
        this.errorListener = errorListener;
        this.reportingListener = reportingListener;
        this.customReferenceId = customReferenceId;
        try {
            final URI verificationUri = new URI(adData.getAd().getTag().getVerificationOmUrl());
            // OmidManager is created on first use and shared by all controllers. It receives a
            // callback bound to this controller for the load outcome.
            if (OmidManager.instance == null) {
                OmidManager.instance = new OmidManager();
            }
            OmidManager.instance.initialize(context.getApplicationContext(), verificationUri, new ArgConsumerDispatch(this, 7));
        }
        catch (URISyntaxException ex) {
            // A malformed verification URL is passed into onLoadResult as a Result built from the
            // exception instead of being thrown from the constructor, and state stays 1.
            this.onLoadResult(new Result(ex));
        }
    }

    /**
     * Ignored once finished; before a session exists the view is only remembered. A view is
     * registered only when it differs from the previous one; null replaces the reference but
     * registers nothing.
     */
    @Override
    public final void setAdView(final View view) {
        if (this.state == 3) {
            return;
        }
        if (this.omidSession == null) {
            this.adViewRef = new WeakReference(view);
            return;
        }
        final View viewOrNull = (View) WeakRefs.get(this.adViewRef);
        this.adViewRef = new WeakReference(view);
        if (viewOrNull != null && viewOrNull.equals(view)) {
            return;
        }
        final OmidSession omidSession = this.omidSession;
        if (view != null) {
            omidSession.adSession.registerAdView(view);
        }
    }

    @Override
    public final void dispatchEvent(final AdTrackable adTrackable) {
        // The index StateOrdinals returns decides the event's fate: 0 queues it, 1 sends it to the
        // main thread, and any other index drops it.
        final int stateIndex = StateOrdinals.of(this.state);
        if (stateIndex != 0) {
            if (stateIndex == 1) {
                this.dispatchOnMainThread(adTrackable);
            }
            return;
        }
        // the session is not ready yet, keep the event until it is
        this.pendingEvents.addLast(adTrackable);
    }

    @Override
    public final void finish() {
        // State 3 is set first, so that setAdView and onLoadResult ignore every later call.
        this.state = 3;
        if (this.omidSession != null) {
            // Queued events are flushed before the session finishes. Without a session, this
            // method leaves them queued and sends none.
            while (!this.pendingEvents.isEmpty()) {
                this.dispatchOnMainThread((AdTrackable) this.pendingEvents.pop());
            }
            this.omidSession.adSession.finish();
            this.omidSession = null;
        }
    }

    /**
     * A non-null value is taken as OmidResources and starts a video session with begin-to-render
     * impressions and native owners. A null value carrying an error is reported with code 3. A
     * null value without an error changes nothing.
     */
    public final void onLoadResult(final Result result) {
        if (this.state == 3) {
            return;
        }
        final Object value = result.value;
        if (value != null) {
            this.state = 2;
            final OmidResources resources = (OmidResources) value;
            try {
                final AdSession adSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false), AdSessionContext.createNativeAdSessionContext(resources.partner, resources.scriptContent, OmidUtils.createVerificationScripts(this.adInfo, this.mediaInfo), this.customReferenceId, null));
                OmidTracker tracker;
                // The sampled tracker also gets the context supplier, the tag ID, the ad, the
                // reporting listener and the metadata. The plain tracker wraps only the ad and
                // media event objects.
                if (this.adData.getAd().getReportingShouldSample()) {
                    tracker = new SampledOmidTracker(AdEvents.createAdEvents(adSession), MediaEvents.createMediaEvents(adSession), this.contextSupplier, this.tagId, this.adData.getAd(), this.reportingListener, this.adData.metadata);
                }
                else {
                    tracker = new OmidTracker(AdEvents.createAdEvents(adSession), MediaEvents.createMediaEvents(adSession));
                }
                this.omidSession = new OmidSession(adSession, this.adData, this.sessionFactory, new MappingFunction(13), tracker);
                adSession.start();
            }
            catch (IllegalArgumentException ex) {
                this.errorListener.accept(new ViewabilityEvent("cannot initialize OMID Sdk", this.adInfo, 3, ex));
                return;
            }
            final View rememberedView = (View) WeakRefs.get(this.adViewRef);
            // Clearing the reference first keeps setAdView's same-view check from skipping
            // registration of the view remembered before the session existed.
            this.adViewRef = new WeakReference(null);
            this.setAdView(rememberedView);
            while (!this.pendingEvents.isEmpty()) {
                this.dispatchOnMainThread((AdTrackable) this.pendingEvents.pop());
            }
            return;
        }
        if (result.error != null) {
            this.errorListener.accept(new ViewabilityEvent("could not load OMID Sdk", this.adInfo, 3, result.error));
        }
    }

    /**
     * Drops the event when no session exists, for example after finish. Any Throwable from the
     * session is reported with code -1 instead of propagating.
     */
    public final void sendEvent(final AdTrackable adTrackable) {
        final OmidSession omidSession = this.omidSession;
        if (omidSession == null) {
            return;
        }
        try {
            omidSession.send(adTrackable);
        }
        catch (Throwable t) {
            this.errorListener.accept(new ViewabilityEvent("error sending event", this.adInfo, -1, t));
        }
    }

    public final void dispatchOnMainThread(final AdTrackable adTrackable) {
        final CallbackTask callbackTask = new CallbackTask(11, this, adTrackable);
        // On the main thread the task runs inline; from any other thread it is posted to a new
        // Handler on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callbackTask.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(callbackTask);
    }
}
