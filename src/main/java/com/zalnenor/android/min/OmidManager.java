/*
 * Runs one OMID environment load at a time and shares its outcome. initialize queues the callback
 * and starts a load only when none is in progress, reusing a cached result when the service script
 * hash matches. handleResult clears the in-progress flag and hands one Result to every queued
 * callback, in the order they were queued: the error, an IllegalStateException for a null value,
 * or the environment.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.iab.omid.library.feedad.Omid;
import com.iab.omid.library.feedad.adsession.Partner;
import pribebex.ArgConsumerDispatch;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.Objects;

public final class OmidManager {

    /**
     * Static field that is not assigned anywhere in this class.
     */
    public static OmidManager instance;

    /**
     * Callbacks wait here while a load is running; add puts them at the tail and pop takes them
     * from the head.
     */
    public final ArrayDeque<Consumer2> pendingCallbacks = new ArrayDeque<>();
    public final OmidSessionLoader cache = new OmidSessionLoader();
    public boolean initialized;

    public final void handleResult(Result result) {
        Objects.toString(result);
        // Resetting the flag lets the next initialize call start a fresh load instead of only
        // queueing.
        this.initialized = false;
        final Throwable err = result.error;
        if (err != null) {
            while (!pendingCallbacks.isEmpty()) {
                pendingCallbacks.pop().accept(new Result(err));
            }
        } else if (result.value == null) {
            final IllegalStateException ex = new IllegalStateException("OMID Sdk result is null");
            while (!pendingCallbacks.isEmpty()) {
                pendingCallbacks.pop().accept(new Result(ex));
            }
        } else {
            final OmidEnvironment session = (OmidEnvironment) result.value;
            while (!pendingCallbacks.isEmpty()) {
                pendingCallbacks.pop().accept(new Result(session));
            }
        }

    }

    public final void initialize(Context context, URI serviceScript, Consumer2 callback) {
        pendingCallbacks.add(callback);
        if (initialized) {
            return;
        }
        initialized = true;
        final OmidSessionLoader loader = this.cache;
        final Consumer2 loadCallback = new ArgConsumerDispatch(this, 3);
        // reuse the cached result when the service script is unchanged
        if (loader.result != null && serviceScript.hashCode() == loader.uriHash) {
            loadCallback.accept(loader.result);
            return;
        }
        final Partner partner;
        try {
            Omid.activate(context.getApplicationContext());
            partner = Partner.createPartner("Nimbus", "1.7.1");
        } catch (IllegalArgumentException | IllegalStateException e) {
            loadCallback.accept(new Result(e));
            return;
        }
        loader.loadSession(partner, serviceScript, loadCallback);
    }

}
