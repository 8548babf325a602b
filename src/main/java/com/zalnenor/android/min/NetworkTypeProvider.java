/*
 * Reports the device's connection type as a small integer code, cached for one second.
 * getNetworkType2 refreshes the TtlCache under its lock by calling queryNetworkType, which checks
 * permissions, the active network and, for mobile networks, the radio subtype.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import compat.PermissionHelper;

public final class NetworkTypeProvider extends NetworkInfoProvider {
    /**
     * Holds the last code and its load time; 1000 is the ttl in milliseconds, compared against
     * System.currentTimeMillis.
     */
    public final TtlCache<Integer> cache;
    public final Context appContext;

    public NetworkTypeProvider(DeviceInfo2 deviceInfo, Context context) {
        super(deviceInfo);
        // Keeping the application context avoids holding on to a shorter-lived context passed in.
        this.appContext = context.getApplicationContext();
        this.cache = new TtlCache<>(this::queryNetworkType, 1000);
    }

    @Override
    public final int getNetworkType2() {
        TtlCache<Integer> cache = this.cache;
        Object value;
        // The lock makes the check and the reload one step, so concurrent callers do not query
        // twice for the same expiry.
        synchronized (cache) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastUpdate = cache.lastUpdate;
            // refresh the cached value once the ttl has passed or nothing was loaded yet
            if (cache.ttl + lastUpdate < currentTimeMillis || lastUpdate == 0L) {
                // Example: with lastUpdate 5000 and ttl 1000, a call at 6000 reuses the value and
                // a call at 6001 reloads; a lastUpdate of 0 forces the first load.
                cache.value = cache.supplier.get();
                cache.lastUpdate = currentTimeMillis;
            }
            value = cache.value;
        }
        return (Integer) value;
    }

    public final int queryNetworkType() {
        // checkPermission returning 0 means granted; without ACCESS_NETWORK_STATE, or with no
        // connected or connecting network, the result is 0.
        if (PermissionHelper.checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                int netType = netInfo.getType();
                if (netType == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile data without READ_PHONE_STATE, or with a subtype not listed below,
                    // gives 0; e.g. subtype 13 gives 8.
                    if (PermissionHelper.checkPermission(appContext, "android.permission.READ_PHONE_STATE") == 0) {
                        TelephonyManager telManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                        int netSubType = telManager.getNetworkType();
                        if (netSubType == 1 || netSubType == 2 || netSubType == 4 || netSubType == 7 || netSubType == 11 || netSubType == 16) {
                            // 2G: GPRS (1), EDGE (2), CDMA (4), 1xRTT (7), IDEN (11), GSM (16)
                            return 2;
                        } else if (netSubType == 3 || netSubType == 5 || netSubType == 6 || netSubType == 8 || netSubType == 9 || netSubType == 10 || netSubType == 12 || netSubType == 14 || netSubType == 15 || netSubType == 17) {
                            // 3G: UMTS, EVDO, HSPA variants, EHRPD (14), TD_SCDMA (17)
                            return 4;
                        } else if (netSubType == 13) {
                            // 4G: LTE (13)
                            return 8;
                        }
                    }
                    return 0;
                }
                // Any connected network that is not mobile gives 1.
                return 1;
            }
        }
        return 0;
    }
}
