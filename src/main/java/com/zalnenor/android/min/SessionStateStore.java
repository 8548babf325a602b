/*
 * Keeps session state in two places. The previous session id is stored in SharedPreferences, while
 * the session id, creative id and timestamp are held in atomic fields. save writes a snapshot to
 * both, and get rebuilds a snapshot from both. At construction, the ids are empty strings and the
 * timestamp is the creation time.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionStateStore implements Consumer2, Supplier {

  public final AtomicLong timestampRef;
  public final SharedPreferences preferences;
  public final AtomicReference<String> sessionIdRef;
  public final AtomicReference<String> creativeRef;

  public SessionStateStore(SharedPreferences preferences) {

    this.preferences = preferences;

    String sessionId = "";
    String creativeId = "";
    long timestamp = System.currentTimeMillis();

    sessionIdRef = new AtomicReference<>(sessionId);
    creativeRef = new AtomicReference<>(creativeId);
    timestampRef = new AtomicLong(timestamp);
  }

  @Override
  public final void accept(Object value) {
    save((SessionSnapshot) value);
  }

  public final void save(SessionSnapshot value) {
    // apply() writes in the background, but the in-memory SharedPreferences value is updated right
    // away, so a get() right after this sees the new previousId.
    preferences.edit().putString("previousId", value.previousId).apply();
    sessionIdRef.set(value.sessionId);
    creativeRef.set(value.creativeId);
    timestampRef.set(value.timestamp);
  }

  public final void clear() {
    // Only the stored preferences are removed; the atomic fields keep their values, so a later
    // get() returns the old session id with an empty previousId.
    preferences.edit().clear().apply();
  }

  @Override
  public final SessionSnapshot get() {
    System.currentTimeMillis();

    String sessionId = sessionIdRef.get();

    // Returns an empty string when no previousId has been saved.
    String previousId = preferences.getString("previousId", "");
    long timestamp = timestampRef.get();
    String creative = creativeRef.get();

    return new SessionSnapshot(timestamp, sessionId, previousId, creative);
  }
}
