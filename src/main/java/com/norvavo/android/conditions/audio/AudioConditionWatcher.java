/*
 * BroadcastReceiver that, once hook has registered it for four audio actions, turns each broadcast
 * into a condition update. It updates its own AudioCondition, nests the result as {"system":
 * {"audio": ...}} and hands that to the client with the SYSTEM filter. unhook removes the
 * registration through Utils.
 */
package com.norvavo.android.conditions.audio;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.JsonUtils;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.util.Utils;

import org.json.JSONObject;

public class AudioConditionWatcher extends BroadcastReceiver {
    Context context;
    AudioCondition audioCondition;

    public AudioConditionWatcher(Context context) {
        this.context = context;
        audioCondition = new AudioCondition();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        JSONObject metaJson = new JSONObject();
        if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
            audioCondition.fetchConditionHeadsetPlug(intent);
            // The whole shared audioJson is sent, so an update carries every audio key gathered so
            // far, not only the one that changed.
            metaJson = audioCondition.toJson();

        } else if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            // This flag goes into a fresh object and is not stored in audioCondition, so it is
            // sent on its own and never repeated in later updates.
            JsonUtils.safePut(metaJson, "becoming_noisy", true);

        } else if (action.equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
            audioCondition.fetchRingerMode();
            metaJson = audioCondition.toJson();

        } else if (action.equals(AudioManager.ACTION_HDMI_AUDIO_PLUG)) {
            audioCondition.fetchConditionHdmiPlug(intent);
            metaJson = audioCondition.toJson();

        }

        // An action not matched above leaves metaJson empty, and nothing is sent.
        if (metaJson.length() > 0) {
            JSONObject audioJson = new JSONObject();
            JsonUtils.safePut(audioJson, "audio", metaJson);

            JSONObject systemJson = new JSONObject();
            JsonUtils.safePut(systemJson, "system", audioJson);

            DaggerInjector.get().getClient().putCondition(systemJson, BootstrapConfiguration.Filter.SYSTEM);
        }

    }

    @SuppressLint("InlinedApi")
    public void hook() {
        // The same receiver is registered once per filter; a single unregisterReceiver call
        // removes all of these filters for the receiver.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        context.registerReceiver(this, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
        context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
    }

    public void unhook() {
        Utils.unregisterReceiverSafely(context, this);
    }
}
