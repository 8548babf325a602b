/*
 * Static wrappers over platform calls that differ across API levels. The edge-effect helpers try
 * the newer method and, on any Throwable, fall back to the older one or to a zero result. The
 * stop-reason helper clamps values outside the known range, and the mock check reads the flag
 * directly.
 */
package work.scheduling;

import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class CompatHelper {
    // Falls back to the older constructor when the newer one is unavailable
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            // Any failure reports 0, the same as an edge with no stretch.
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0;
        }
    }

    public static int getStopReasonCompat(JobParameters jobParameters) {
        // JobParameters.getStopReason exists only from API level 31.
        int stopReason = jobParameters.getStopReason();
        String serviceTag = SystemJobService.e;
        // Reasons outside the known range 0..15 are reported as -512
        if (stopReason < 0 || stopReason > 15) {
            stopReason = -512;
        }
        return stopReason;
    }

    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // On failure the pull is still applied through onPull, but 0 is returned because the
            // consumed distance is not known.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }

    public static boolean isMockLocation(Location location) {
        // Location.isMock exists only from API level 31, so callers need to check the version.
        return location.isMock();
    }
}
