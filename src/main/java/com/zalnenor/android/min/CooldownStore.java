package com.zalnenor.android.min;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Used by the {@link PlacementCooldown} to save and load data.
 */
public final class CooldownStore {
    /**
     * The backing sharedPrefs.
     */
    public final SharedPreferences prefs;

    public CooldownStore(Application application) {
        // Private prefs file. Keys are the placement id plus a suffix; placement "abc" uses
        // "abc-time", "abc-cur_imp", "abc-max_imp" and "abc-mode".
        this.prefs = application.getSharedPreferences("com.zalnenor.android.cooldown.prefs", Context.MODE_PRIVATE);
    }

    /**
     * @param placementId The unique id of the placement
     * @return The corresponding cooldown record
     */
    public CooldownRecord loadRecord(String placementId) {
        Guard.requireNonNull(placementId);
        // -1 marks a missing value
        final long time = prefs.getLong(placementId + "-time", -1);
        // If any of the four keys is missing, no record is returned, so a partly stored record
        // counts as absent. A stored value of -1 is also read as missing.
        if (time == -1) {
            return null;
        }

        final int curImp = prefs.getInt(placementId + "-cur_imp", -1);
        if (curImp == -1) {
            return null;
        }

        final int maxImp = prefs.getInt(placementId + "-max_imp", -1);
        if (maxImp == -1) {
            return null;
        }

        final int mode = prefs.getInt(placementId + "-mode", -1);
        if (mode == -1) {
            return null;
        }
        return new CooldownRecord(time, maxImp, curImp, mode);
    }

    /**
     * Stores a cooldown record.
     * @param placementId Provide the placementId so that it is saved with that key.
     * @param record The record to save.
     */
    public void saveRecord(String placementId, CooldownRecord record) {
        Guard.requireNonNull(placementId);
        // All four values go into one edit and are stored together. apply() writes to disk
        // asynchronously.
        prefs.edit()
                .putLong(placementId + "-time", record.timeMillis)
                .putInt(placementId + "-cur_imp", record.currentImpressions)
                .putInt(placementId + "-max_imp", record.maxImpressions)
                .putInt(placementId + "-mode", record.mode)
                .apply();
    }
}
