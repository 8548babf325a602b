/*
 * Supplies device facts to the NetworkInfoProvider base: screen size in dp, build fields,
 * orientation, locale, user agent, device ID, carrier and location. Format, user agent, device ID
 * and carrier are read through LazyValue holders built over DeviceSupplier callbacks. Location
 * goes through a TimedValue that getLastLocation refreshes under the cache's own lock. The public
 * final helpers at the end read platform services through the application context.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.zalnenor.android.R;
import actions.LocationAction;
import callbacks.DeviceSupplier;
import callbacks.IndexFunction;
import filters.IndexedFilter;
import mappers.ArgFunction;
import permissions.PermissionChecker;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Current information about the current device
 */
public final class DeviceInfo2 extends NetworkInfoProvider {
    public final Context context;
    public final EventFactory localeProvider;
    public final LazyValue deviceFormatSupplier;
    public final LazyValue userAgentSupplier;
    public final LazyValue deviceIdSupplier;
    public final LazyValue carrierSupplier;
    public final TimedValue locationCache;

    public DeviceInfo2(ProviderConfig config, Context context, EventFactory localeProvider) {
        super(config);
        // Keeps the application context rather than the one passed in, so this object does not
        // hold on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.localeProvider = localeProvider;

        deviceFormatSupplier = new LazyValue(new DeviceSupplier(this, 0));
        userAgentSupplier = new LazyValue(new DeviceSupplier(this, 1));
        deviceIdSupplier = new LazyValue(new DeviceSupplier(this, 2));
        carrierSupplier = new LazyValue(new DeviceSupplier(this, 3));
        locationCache = new TimedValue(new DeviceSupplier(this, 4), 5000);
    }

    @Override
    public DeviceFormat getDeviceFormat() {
        return (DeviceFormat) deviceFormatSupplier.get();
    }

    @Override
    public String getLocaleTag() {
        // Formatted on every call from the current default locale, so a locale change is picked up
        // at once.
        return (String) localeProvider.apply(Locale.getDefault());
    }

    @Override
    public String getUserAgent() {
        return (String) userAgentSupplier.get();
    }

    @Override
    public String getDeviceId() {
        return (String) deviceIdSupplier.get();
    }

    @Override
    public int getScreenWidthDp() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts pixels to dp and rounds down: 1080 px at density 2.625 is 411.43, reported as
        // 411.
        return (int) Math.floor(((float) displayMetrics.widthPixels) / displayMetrics.density);
    }

    @Override
    public int getScreenHeightDp() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) Math.floor(((float) displayMetrics.heightPixels) / displayMetrics.density);
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceName() {
        return Build.DEVICE;
    }

    @Override
    public String getCarrierName() {
        return (String) carrierSupplier.get();
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public DeviceOrientation getOrientation() {
        switch(context.getResources().getConfiguration().orientation)
        {
            case Configuration.ORIENTATION_LANDSCAPE:
                return DeviceOrientation.DeviceOrientationLandscape;
            case Configuration.ORIENTATION_PORTRAIT:
                return DeviceOrientation.DeviceOrientationPortrait;
            default:
                return DeviceOrientation.DeviceOrientationUnknown;
        }
    }

    @Override
    public Location getLastLocation() {
        TimedValue cache = this.locationCache;
        Object value;
        // Locking the cache makes the age check, the reload and the timestamp update one step, so
        // two callers cannot both reload the same stale value.
        synchronized (cache) {
            long now = System.currentTimeMillis();
            long lastUpdate = cache.lastUpdate;
            // reload when the cached location is outdated or was never loaded
            if (cache.maxAge + lastUpdate < now || lastUpdate == 0L) {
                cache.value = cache.supplier.get();
                // The timestamp is set even when the supplier returned null, so a null location is
                // also kept until it ages out.
                cache.lastUpdate = now;
            }
            value = cache.value;
        }
        return (Location) value;
    }

    public static boolean isLocationFresh(Location loc) {
        // Fresh means at most 5 minutes (300000 ms) old, inclusive. A fix time in the future gives
        // a negative age and also counts as fresh.
        return loc != null && System.currentTimeMillis() - loc.getTime() <= 5 * 60 * 1000;
    }

    public static String getProviderName(String[] p) {
        // Takes a provider row from getLastKnownLocation, whose first element is the provider
        // name.
        return p[0];
    }

    /** Returns the first location unless it is null. */
    public static Location preferLocation(Location x, Location y) {
        if (x == null) return y;
        return x;
    }

    public final Location getLastKnownLocation() {
        // Each row pairs a LocationManager provider name with the permission it needs.
        // hasPermission reads index 1 and getProviderName reads index 0.
        String[][] providers = {{"gps", "android.permission.ACCESS_FINE_LOCATION"},
                {"network", "android.permission.ACCESS_COARSE_LOCATION"}};
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ObjectList permittedProviders = ObjectList.of(Arrays.asList(providers))
                .apply(new ArgFunction(this, 19))
                .apply(new IndexFunction(2));
        Location location = null;
        for (Location candidate : (List<Location>) permittedProviders.apply(new ArgFunction(locationManager, 20))
                .apply(new LocationAction(locationManager, 4))
                .apply(new IndexedFilter(24)).items) {
            // preferLocation keeps the earlier value once it is non-null, so the first non-null
            // candidate in list order is returned. The result is null when the list is empty or
            // holds only nulls.
            location = preferLocation(location, candidate);
        }
        return location;
    }

    public final String getWebUserAgent() {
        return WebSettings.getDefaultUserAgent(context);
    }

    public final DeviceFormat resolveDeviceFormat() {
        return context.getResources().getBoolean(R.bool.feedad_tablet) ?
            DeviceFormat.DeviceFormatTablet :
            DeviceFormat.DeviceFormatPhone;
    }

    public final String getAndroidId() {
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public final boolean hasPermission(String[] p) {
        return PermissionChecker.checkSelfPermission(
                context,
                p[1]) == PackageManager.PERMISSION_GRANTED;
    }

    public final String getHttpAgent() {
        try {
            // A security manager can forbid reading system properties; in that case an empty
            // string is returned instead of an exception.
            return System.getProperty("http.agent");
        }
        catch (SecurityException e) {
            return "";
        }
    }
}
