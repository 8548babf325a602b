/*
 * An Android service that reads placement ids from its start intent, resets an attempt count for
 * each and posts one refresh task per placement on its handler. computeBackoff turns a placement's
 * count into a delay in milliseconds and advances the count, wrapping after 6. On destroy, the
 * counts and the shared InRingAdStore are cleared.
 */
package com.calsavex.ads.worker;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InRingAdService extends Service {

    final Handler handler = new Handler();
    /**
     * Holds the attempt count per placement id; a missing entry means the id was never started
     * here.
     */
    private final Map attemptCounts = new HashMap();

    private void scheduleRefresh(String placementId) {
        this.handler.post(new InRingAdService$a(this, placementId));
    }

    private long computeBackoff(String placementId) {
        Integer attemps = (Integer) this.attemptCounts.get(placementId);
        if (attemps == null) {
            return 30000;
        }

        // After count 6 the stored value wraps to 0, but this call still uses 6. That gives about
        // 10^3.9 + 30 ≈ 7973 s before the delay restarts at 31 s.
        if (attemps >= 6) {
            this.attemptCounts.put(placementId, 0);
        } else {
            this.attemptCounts.put(placementId, attemps + 1);
        }
        // Backoff
        double backoff = Math.pow(10d, 0.65d * (attemps)) + 30d;
        // The cast truncates to whole seconds before scaling. For example, count 2 gives 10^1.3 ≈
        // 19.95 + 30 = 49.95, hence 49000 ms, and count 0 gives 31000 ms.
        return (long) (backoff) * 1000;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        synchronized (this.attemptCounts) {
            this.attemptCounts.clear();
        }
        InRingAdStore kv = InRingAdStore.getInstance();
        if (kv != null) {
            kv.clear();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty id list stops the service with no restart.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        } else {
            ArrayList<String> placementIds = intent.getStringArrayListExtra("placementId");
            if (placementIds == null || placementIds.isEmpty()) {
                stopSelf();
                return START_NOT_STICKY;
            } else {
                for (CharSequence placementId : placementIds) {
                    // Each start resets listed ids to 0, even ones already counting; a duplicate
                    // id posts a second refresh.
                    this.attemptCounts.put(placementId.toString(), 0);
                    scheduleRefresh(placementId.toString());
                }
                // The system redelivers this intent if the process is killed, so the placements
                // are registered again.
                return START_REDELIVER_INTENT;
            }
        }
    }
}
