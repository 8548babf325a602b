/*
 * Parses a VPAID asset state from a JSON object into final fields. Each field is read through
 * valueOrDefault with a JsonSupplier, so a missing or wrongly typed key falls back to a default
 * instead of throwing. The fallbacks are "stopped", -2 for progress and duration, 0 for volume and
 * size, false for flags and null for error. After parsing, the playback state must be one of the
 * allowed values. The static read* helpers each read one key and rethrow any failure unchecked,
 * which is what lets valueOrDefault catch it and use the default.
 */
package com.zalnenor.android.min;

import java.util.Arrays;

import app.feedad.callbacks.JsonSupplier;
import app.render.Checks;
import com.mbridge.msdk.video.signal.communication.b_2;
import org.json.JSONObject;

public final class VpaidAssetState {

  /**
   * The allowed playback states; the "stopped" default is in this list, so a missing key passes
   * the check.
   */
  private static final String[] validStates = new String[] { "idle", "loading", "ready", "playing", "stopped" };

  public final String playbackState;
  public final int progress;
  public final int duration;
  public final boolean impression;
  public final boolean complete;
  public final boolean skipped;
  public final String error;
  public final boolean paused;
  public final int volume;
  public final boolean skippable;
  public final int width;
  public final int height;

  public VpaidAssetState(JSONObject json) {
    this.playbackState = (String) valueOrDefault("stopped", new JsonSupplier(json, 0));
    // Progress and duration fall back to -2 when the read fails.
    this.progress = (int) (Integer) valueOrDefault(-2, new JsonSupplier(json, 5));
    this.duration = (int) (Integer) valueOrDefault(-2, new JsonSupplier(json, 6));
    this.impression = (Boolean) valueOrDefault(false, new JsonSupplier(json, 7));
    this.complete = (Boolean) valueOrDefault(false, new JsonSupplier(json, 8));
    this.skipped = (Boolean) valueOrDefault(false, new JsonSupplier(json, 9));
    this.error =  (String) valueOrDefault(null, new JsonSupplier(json, 10));
    this.paused = (boolean) (Boolean) valueOrDefault(false, new JsonSupplier(json, 11));
    this.volume = (int) (Integer) valueOrDefault(0, new JsonSupplier(json, 1));
    this.skippable = (Boolean) valueOrDefault(false, new JsonSupplier(json, 2));
    this.width = (int) (Integer) valueOrDefault(0, new JsonSupplier(json, 3));
    this.height = (int) (Integer) valueOrDefault(0, new JsonSupplier(json, 4));

    // A state present in the JSON but not in the list, such as "buffering", throws
    // IllegalArgumentException and stops construction.
    if (!Arrays.asList(validStates).contains(this.playbackState)) {
      throw new IllegalArgumentException(
              Checks.concatMessage("invalid VPAID playback state ",
                      this.playbackState));
    }
  }

  /**
   * Catches every Throwable, including errors. Any value the supplier returns, even null, replaces
   * the default.
   */
  public static Object valueOrDefault(Object defaultValue, ResponseParser supplier) {
    try {
      defaultValue = supplier.parse();
    } catch (Throwable ignored) {
    }
    return defaultValue;
  }

  public static String readPlaybackState(JSONObject json) {
    try {
      return json.getString("playbackState");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Integer readProgress(JSONObject json) {
    try {
      return json.getInt("progress");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Integer readWidth(JSONObject json) {
    try {
      return json.getInt("width");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Integer readHeight(JSONObject json) {
    try {
      return json.getInt("height");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Integer readDuration(JSONObject json) {
    try {
      return json.getInt("duration");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Boolean readImpression(JSONObject json) {
    try {
      return json.getBoolean("impression");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Boolean readComplete(JSONObject json) {
    try {
      return json.getBoolean("complete");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Boolean readSkipped(JSONObject json) {
    try {
      return json.getBoolean("skipped");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * An explicit JSON null becomes Java null rather than a string.
   */
  public static String readError(JSONObject json) {
    try {
      if (json.isNull("error")) {
        return null;
      }
      return json.getString("error");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Boolean readPaused(JSONObject json) {
    try {
      return json.getBoolean("paused");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Integer readVolume(JSONObject json) {
    try {
      return json.getInt("volume");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Boolean readSkippable(JSONObject json) {
    try {
      return json.getBoolean("skippable");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final String toString() {
    // Text values are wrapped in single quotes, and numbers and flags are appended as they are.
    StringBuilder builder = new StringBuilder("VPaidAssetState{playbackState='");
    builder.append(this.playbackState).append('\'').append(", progress=");
    builder.append(this.progress).append(", duration=");
    builder.append(this.duration).append(", impression=");
    builder.append(this.impression).append(", complete=");
    builder.append(this.complete).append(", skipped=");
    builder.append(this.skipped).append(", error='");
    builder.append(this.error).append('\'').append(", paused=");
    builder.append(this.paused).append(", volume=");
    builder.append(this.volume).append(", skippable=");
    builder.append(this.skippable).append(", width=");
    builder.append(this.width).append(", height=");
    return b_2.i(builder, this.height, '}');
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased at runtime, so the original throwable propagates
    // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(...)", so
    // the compiler treats that branch as ending.
    throw (T) thrown;
  }
}
