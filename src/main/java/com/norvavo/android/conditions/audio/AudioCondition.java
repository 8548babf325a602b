/*
 * Gathers audio state into a single JSONObject, audioJson, which every fetch method writes into
 * and toJson returns directly. acquire fills "headset" and "ringer" from AudioManager. The plug
 * methods replace "headset" or "hdmi" with values read from broadcast intent extras. Because the
 * same object is updated in place, keys written by earlier calls stay in it, so each toJson result
 * carries older readings alongside the newest one. The AudioManager is taken from DaggerInjector
 * when the object is constructed, so the injector must already be started.
 */
package com.norvavo.android.conditions.audio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.norvavo.android.conditions.ConditionModel;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudioCondition implements ConditionModel {

    JSONObject audioJson = new JSONObject();
    AudioManager audioManager = DaggerInjector.get().getAudioManager();

    /* package */void fetchConditions() {
        JSONObject headsetJson = new JSONObject();

        // Only "plugged" is known here; a later headset-plug broadcast replaces the whole
        // "headset" object and adds name and microphone.
        JsonUtils.safePut(headsetJson, "plugged", audioManager.isWiredHeadsetOn());
        JsonUtils.safePut(audioJson, "headset", headsetJson);
    }
    
    /* package */void fetchConditionHeadsetPlug(Intent intent) {
        JSONObject headsetJson = new JSONObject();
        // A state extra of 1 means plugged; a missing extra defaults to 0, which reads as
        // unplugged.
        boolean state = intent.getIntExtra("state", 0) == 1;

        JsonUtils.safePut(headsetJson, "plugged", state);
        JsonUtils.safePut(headsetJson, "name", intent.getStringExtra("name"));
        JsonUtils.safePut(headsetJson, "microphone", intent.getIntExtra("microphone", 0) == 1);
        JsonUtils.safePut(audioJson, "headset", headsetJson);
    }

    @SuppressLint("InlinedApi")
    private String encodingToString(int encoding) {
        // Maps AudioFormat encoding constants to lowercase names; any other value is reported with
        // its number, e.g. 99 gives "unknown (99)".
        switch (encoding) {
            case AudioFormat.ENCODING_AC3:
                return "ac3";
            case AudioFormat.ENCODING_DEFAULT:
                return "default";
            case AudioFormat.ENCODING_E_AC3:
                return "e_ac3";
            case AudioFormat.ENCODING_INVALID:
                return "invalid";
            case AudioFormat.ENCODING_PCM_16BIT:
                return "pcm_16bit";
            case AudioFormat.ENCODING_PCM_8BIT:
                return "pcm_8bit";
            case AudioFormat.ENCODING_PCM_FLOAT:
                return "pcm_float";
            default:
                return String.format("unknown (%d)", encoding);
        }
    }

    private JSONArray encodingsToArray(int[] encodings) {
        JSONArray encodingsJson = new JSONArray();
        // A missing encodings extra arrives as null and gives an empty array.
        if (encodings == null) {
            return encodingsJson;
        }

        for (int encoding : encodings) {
            encodingsJson.put(encodingToString(encoding));
        }
        return encodingsJson;
    }

    public void fetchConditionHdmiPlug(Intent intent) {
        JSONObject hdmiJson = new JSONObject();
        boolean state = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;

        JsonUtils.safePut(hdmiJson, "plugged", state);
        // Channel count and encodings are added only while plugged, so an unplug writes just
        // {"plugged": false} and replaces the earlier hdmi details.
        if (state) {
            // -1 stands in when the extra is missing.
            int maxChannels = intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", -1);
            JSONArray encodingsJson = encodingsToArray(
                    intent.getIntArrayExtra("android.media.extra.ENCODINGS"));
            JsonUtils.safePut(hdmiJson, "max_channel_count", maxChannels);
            // An empty encodings list is left out instead of being written as [].
            if (encodingsJson.length() > 0) {
                JsonUtils.safePut(hdmiJson, "encodings", encodingsJson);
            }

        }
        JsonUtils.safePut(audioJson, "hdmi", hdmiJson);
    }

    @Override
    public void acquire() {
        fetchConditions();
        fetchRingerMode();
    }

    @Override
    public JSONObject toJson() {
        return audioJson;
    }

    public void fetchRingerMode() {
        // Stays "unknown" for any ringer mode other than the three handled.
        String modeName = "unknown";
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                modeName = "normal";
                break;
            case AudioManager.RINGER_MODE_SILENT:
                modeName = "silent";
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                modeName = "vibrate";
                break;
        }
        JsonUtils.safePut(audioJson, "ringer", modeName);
    }

}
