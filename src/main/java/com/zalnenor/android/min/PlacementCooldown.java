package com.zalnenor.android.min;

/**
 * Logic for placement cooldown.
 */
public final class PlacementCooldown {

    /**
     * Used to load and store cooldown data.
     */
    public final CooldownStore store;

    public PlacementCooldown(CooldownStore store) {
        this.store = store;
    }

    /**
     * Returns true if the given placement is on cooldown and should not be requested/(re)shown anymore.
     *
     * @param placementId the placement id
     * @throws IllegalArgumentException if the placementId is {@code null}
     */
    public boolean isOnCooldown(String placementId) {
        if (placementId == null) {
            throw new IllegalArgumentException("placement ID must not be null");
        }
        final CooldownRecord record = store.loadRecord(placementId);
        // On cooldown only when a record exists, its mode is 1 and its time is still in the
        // future. A missing or partial record means no cooldown.
        return record != null && record.mode == 1 && record.timeMillis > System.currentTimeMillis();
    }
}
