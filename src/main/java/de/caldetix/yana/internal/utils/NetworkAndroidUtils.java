/*
 * Answers connectivity questions from the active network that ConnectivityManager reports.
 * getNetworkInfo wraps that lookup in an Option, and both boolean checks go through it, turning an
 * absent result into false.
 */
package de.caldetix.yana.internal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

public final class NetworkAndroidUtils
{
    /**
     * Get the {@link NetworkInfo}
     *
     * @param context Context
     * @return The {@link NetworkInfo} from {@link ConnectivityManager}
     */
    @SuppressLint("MissingPermission")
    @NonNull
    public static Option<NetworkInfo> getNetworkInfo(@NonNull final Context context)
    {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        // ofType drops the service unless it is a ConnectivityManager, which leaves an empty
        // Option.
        return Option
            .ofObj(context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .ofType(ConnectivityManager.class)
            .map(ConnectivityManager::getActiveNetworkInfo);
    }

    public static boolean isConnected(@NonNull final Context context)
    {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        // Reports false when no network info is available, and otherwise whatever the info says
        // about being connected.
        return getNetworkInfo(context)
                   .match(
                       NetworkInfo::isConnected,
                       () -> false);
    }

    public static boolean isConnectedWifi(@NonNull final Context context)
    {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        // Absent network info gives false, the same as a connection of another type.
        return
            getNetworkInfo(context)
                .match(
                    NetworkAndroidUtils::isConnectedViaWifi,
                    () -> false);
    }

    private static boolean isConnectedViaWifi(@NonNull final NetworkInfo info)
    {
        // Needs both an established connection and the Wi-Fi network type; a connected mobile
        // network returns false.
        return info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
