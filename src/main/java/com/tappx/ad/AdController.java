package com.tappx.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tappx.sdk.android.AdActivity;

/**
 * Loads ads through an {@link AdManager} and shows them in an {@link AdActivity}.
 */
public class AdController implements AdActivityListener {
    private Context context;
    private String adUnitId;
    private AdData adData;
    private Events listener;
    private final AdManager manager;
    /**
     * Stays -1 until the first load registers a listener.
     */
    private int requestId = -1;

    public AdController() {
        this(new AdManager());
    }

    public AdController(AdManager manager) {
        this.manager = manager;
    }

    /**
     * Sets a new listener to listen to ad events.
     *
     * @param listener the new listener instance
     */
    public void setListener(Events listener) {
        this.listener = listener;
    }

    public void load(Context context, String adUnitId, AdData data) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adData = data;
        // The listener is captured here, so a later setListener takes effect only on the next
        // load.
        requestId = RequestRegistry.register(listener);
        manager.load(requestId,this, context, adUnitId, listener, data);
    }

    /**
     * Releases any resources associated with this object.
     */
    public void destroy() {
        // Before any load this unregisters id -1.
        RequestRegistry.unregister(requestId);
        manager.destroy();
    }


    /**
     * Shows the loaded ad.
     * <p>
     * The ad is handed to an {@link AdActivity}; the {@link Intent} used to launch it is
     * flagged with {@link Intent#FLAG_ACTIVITY_NEW_TASK}.
     */
    public void show() {
        // show must follow load; before it adData is null and prepare throws NullPointerException.
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdData adData = this.adData;


        int id = this.requestId;
        Intent intent;

        // Called before the data is parcelled into the intent.
        adData.prepare();

        intent = new Intent(context, AdActivity.class);

        IntentHelper.putAdUnitId(intent, adUnitId);

        /** Hand over the ad data to the activity **/
        Bundle extras = new Bundle();
        extras.putParcelable("aavc_fagZVUC6pOQOxaw-VwpVy2", adData);
        // The ad data is nested in a Bundle under a second key, so the reader must unwrap both
        // levels.
        intent.putExtra("aavc_ErxnKj29FTEftqiKIRwb", extras);

        /** Pass the request id registered for the listener **/
        intent.putExtra("aavc_otZMuRlffpTHI9DsaLyI",id);

        // Required when context is not an Activity, since Android refuses to start an activity
        // outside a task otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Object[] args = new Object[]{AdActivity.class.getName(), "AdActivity"};
            Logger.error(CoroutineContexts.resolve("dfKcWOaG8KPoMfm5zts08Qlu05+R8BIzO3YcOMbimy7M7b66oYD1J20myZSpOoOWRYcUsjDmTjtwSPWh2TgTXA"), args);
        }
    }
}
