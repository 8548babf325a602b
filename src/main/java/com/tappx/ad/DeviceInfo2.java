/*
 * Immutable snapshot of the device's language, hardware names, OS version, screen size,
 * orientation code, density and device id. The nested provider gathers these values from Build,
 * the default Locale, the default display's metrics and DeviceSettings. It is also available as a
 * lazily created singleton bound to the application context.
 */
package com.tappx.ad;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public final class DeviceInfo2 {
    public final String density;
    public final String deviceId;
    public final int height;
    public final String language;
    public final String manufacturer;
    public final String model;
    /**
     * 0 when the screen is square, 1 when it is taller than wide, 2 when it is wider than tall;
     * see compareSizes.
     */
    public final int orientation;
    public final String osVersion;
    public final String platform;
    public final String product;
    public final int width;

    public DeviceInfo2(String language, String manufacturer, String model, String product, String platform, String osVersion, int width, int height, int orientation, String density, String deviceId) {
        this.language = language;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.platform = platform;
        this.osVersion = osVersion;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.density = density;
        this.deviceId = deviceId;
    }

    public static class DeviceInfoProvider {
        private static volatile DeviceInfoProvider instance;
        private final Context context;
        private final DeviceSettings settings;

        public DeviceInfoProvider(Context context) {
            this(context, new DeviceSettings(context));
        }

        /**
         * For 1080x1920 this returns 1, for 1920x1080 it returns 2, and for equal sides 0. Because
         * width > height is required, 2 comes only when width is strictly larger.
         */
        private int compareSizes(int width, int height) {
            return width == height ? 0 : (width >= height && width > height) ? 2 : 1;
        }

        public DeviceInfoProvider(Context context, DeviceSettings deviceSettings) {
            this.context = context;
            this.settings = deviceSettings;
        }

        /**
         * Stores the application context rather than the caller's, and the first caller's context
         * is the only one ever used.
         */
        public static final DeviceInfoProvider getInstance(Context context) {
            if (instance == null) {
                synchronized (DeviceInfoProvider.class) {
                    if (instance == null) {
                        instance = new DeviceInfoProvider(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }

        public DeviceInfo2 collect() {
            String detectLanguage = detectLanguage();
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String product = Build.PRODUCT;
            String osVersion = Build.VERSION.RELEASE;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int compareSizes = compareSizes(width, height);
            // scaledDensity includes the user's font scale and is stored as text, such as "3.0".
            String density = String.valueOf(displayMetrics.scaledDensity);
            String deviceId = settings.getDeviceId();
            return new DeviceInfo2(detectLanguage, manufacturer, model, product, "android", osVersion, width, height, compareSizes, density, deviceId);
        }

        private String detectLanguage() {
            Locale locale = Locale.getDefault();
            // getLanguage gives a bare language code such as "en", while the fallback is a
            // language-region string.
            return locale != null ? locale.getLanguage() : "en-us";
        }

    }
}
