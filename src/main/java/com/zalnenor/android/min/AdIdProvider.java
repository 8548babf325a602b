/*
 * Chooses the advertising ID used to track a tag and keeps it in an AtomicReference that getAdId
 * reads. resolveAdId starts from the app settings ID on every call. It applies the tag's override
 * modifier, or the backfill modifier when the override is off and the settings ID is unusable. Two
 * of the modifiers take IDs from the store's idSupplier and keep them in SharedPreferences with an
 * expiry timestamp, so calls inside that window reuse one ID. The chosen value is put into adIdRef
 * before the tag is returned unchanged.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.IdSupplier;
import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** Provides valid ADIDs for a given {@link com.zalnenor.proto.Models.TagConfig}. */
public final class AdIdProvider {
    public final AdIdStore store;
    /**
     * Holds the ID chosen by the last resolveAdId call. It is seeded from the app settings, so
     * getAdId has a value before any tag is resolved.
     */
    public final AtomicReference<String> adIdRef;

    public static AdIdProvider create(Context context, AppConfig config) {
        return new AdIdProvider(
                new AdIdStore(
                        context,
                        config,
                        new IdSupplier(7),
                        new IdSupplier(8)
                ),
                config
        );
    }

    public AdIdProvider(AdIdStore store, AppConfig config) {
        this.store = store;
        adIdRef = new AtomicReference<>(config.appSettings.getAdvertisingId());
    }

    public String getAdId() {
        return adIdRef.get();
    }

    /**
     * Resolves the ADID for the given tag from its override and backfill settings. After this
     * function returns, {@link #getAdId()} will return the correct value for tracking the given tag.
     * @param tag the tag response
     * @return The unchanged tag.
     */
    public Tags$GetNativeTagResponse resolveAdId(
            final Tags$GetNativeTagResponse tag)
    {
        final AtomicReference<String> adIdRef = this.adIdRef;
        final AdIdStore st = this.store;
        // Each call starts from the configured ID, not from adIdRef, so an ID chosen for an
        // earlier tag never carries over to this one.
        String adId = st.config.appSettings.getAdvertisingId();
        final Models$TagConfig config = tag.getTag().getConfig();
        AdIdModifier modifier = config.getAdidOverride();

        // without an override, the backfill modifier applies when no usable ADID is known
        if (modifier == AdIdModifier.AdidModifierOff) {
            AdIdModifier bf = config.getAdidBackfill();
            // Backfill only replaces a missing ID: a null settings ID or one that
            // isNullOrEmptyAdId rejects.
            if (bf != AdIdModifier.AdidModifierOff &&
                    isNullOrEmptyAdId(adId))
            {
                modifier = bf;
            }
        }

        // Ordinals 1 to 3 pick a replacement. Any other ordinal falls to default and keeps the
        // settings ID, which may still be null.
        switch (modifier.ordinal()) {
            case 1:
                // device id
                adId = st.config.deviceInfo.deviceId;
                break;

            case 2: {
                // random id that is kept until the next midnight
                SharedPreferences prefs = st.context.getSharedPreferences("com.zalnenor.pref.aido", Context.MODE_PRIVATE);
                long expiry = prefs.getLong("daily_expiry", 0L);
                // A missing expiry reads as 0, which is never after the current time, so the first
                // call always makes a new ID. A stored ID is reused only strictly before its
                // expiry.
                if (((Calendar) st.clock.get()).getTimeInMillis() < expiry) {
                    adId = prefs.getString("daily", null);
                } else {
                    adId = null;
                }
                if (adId == null) {
                    adId = (String) st.idSupplier.get();
                    // Clones before mutating so the Calendar returned by the clock is not altered.
                    // Example: at 14:30 on some day, adding one date and zeroing the time fields
                    // gives 00:00:00.000 of the next day, in that Calendar's time zone.
                    Calendar calendar = (Calendar) ((Calendar) st.clock.get()).clone();
                    calendar.add(Calendar.DATE, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Passes the same key names that the read above uses.
                    st.storeAdId(calendar.getTimeInMillis(), adId, "daily", "daily_expiry");
                }
                break;
            }

            case 3: {
                // random id that is kept for the configured time to live
                int ttl = config.getAdidTtl();
                SharedPreferences prefs = st.context.getSharedPreferences("com.zalnenor.pref.aido", Context.MODE_PRIVATE);
                long expiry = prefs.getLong("temporary_expiry", 0L);
                if (((Calendar) st.clock.get()).getTimeInMillis() < expiry) {
                    adId = prefs.getString("temporary", null);
                } else {
                    adId = null;
                }
                if (adId == null) {
                    adId = (String) st.idSupplier.get();
                    st.storeAdId(ttl + ((Calendar) st.clock.get()).getTimeInMillis(), adId, "temporary", "temporary_expiry");
                }
                break;
            }

            default:
                break;
        }

        adIdRef.set(adId);
        return tag;
    }

    public static boolean isNullOrEmptyAdId(String adId) {
        // Treats null and the string form of the all-zero UUID as unusable; that is the condition
        // that lets backfill take over.
        return adId == null || adId.equals(new UUID(0L, 0L).toString());
    }

    public static String randomAdId() {
        // Returns a new random (version 4) UUID string on each call.
        return UUID.randomUUID().toString();
    }

}
