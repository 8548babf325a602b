/*
 * Static helpers that read this app's own package data (label, icon, version), unregister a
 * receiver without throwing, collect matching leaf views from a view tree, and read a system
 * property that switches debug logging. The label and icon helpers get the PackageManager from the
 * DaggerInjector singleton, while getApplicationVersion uses the one from the passed context. The
 * methods share no state and can be called in any order.
 */
package com.norvavo.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.model.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class Utils {
    /**
     * Falls back to the raw package name when the lookup throws NameNotFoundException;
     * String.valueOf turns the CharSequence label into a String.
     */
    public static String getApplicationName(final Context context) {
        final String packageName = context.getPackageName();
        PackageManager pm = DaggerInjector.get().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        return String.valueOf(ai != null ? pm.getApplicationLabel(ai) : packageName);
    }

    public static int getApplicationIconId(final Context context) {
        final PackageManager pm = DaggerInjector.get().getPackageManager();
        // Default used when the lookup fails or when the manifest gives no icon.
        int iconId = android.R.mipmap.sym_def_app_icon;
        try {
            final ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            // An icon id of 0 means no icon is set, so only positive ids replace the default.
            if (ai.icon > 0) {
                iconId = ai.icon;
            }
        } catch (final PackageManager.NameNotFoundException e) {
            // Ignore
        }
        return iconId;
    }

    /**
     * A null versionName becomes "v" plus the code, so code 12 gives "v12"; a failed lookup yields
     * code 0 with "(Unknown)".
     */
    public static Version getApplicationVersion(final Context context) {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Version(packageInfo.versionCode,
                    packageInfo.versionName != null ? packageInfo.versionName : "v" + Integer.toString(packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            return new Version(0, "(Unknown)");
        }
    }

    /**
     * Null arguments make this a no-op, and any exception from unregisterReceiver is swallowed,
     * such as the IllegalArgumentException for a receiver that was never registered.
     */
    public static void unregisterReceiverSafely(final Context context, final BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (final Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Depth-first walk that tests only views that are not groups: a ViewGroup is never added
     * itself, even when it is an instance of klass, only its descendants are. Null arguments give
     * an empty list.
     */
    public static List<View> findViewsByClass(final View root, final Class<?> klass) {
        final List<View> views = new ArrayList<View>();
        if (root != null && klass != null) {
            if (root instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) root;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    views.addAll(findViewsByClass(viewGroup.getChildAt(i), klass));
                }
            } else if (klass.isInstance(root)) {
                views.add(root);
            }
        }
        return views;
    }

    /**
     * android.os.SystemProperties is a hidden class, so its static get is reached through
     * reflection. Only the exact value "1" of debug.sdk.log enables logging, and any reflection
     * failure counts as disabled.
     */
    public static boolean isDebugLogEnabled() {
        try {
            @SuppressWarnings("rawtypes")
            final Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            final Method method = systemPropertiesClass
                    .getDeclaredMethod("get", new Class[]{String.class});
            final String value = (String) method.invoke(null, new Object[]{"debug.sdk.log"});
            if (value != null && value.equals("1")) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            // Ignore
        } catch (NoSuchMethodException e) {
            // Ignore
        } catch (IllegalAccessException e) {
            // Ignore
        } catch (InvocationTargetException e) {
            // Ignore
        }
        return false;
    }
}
