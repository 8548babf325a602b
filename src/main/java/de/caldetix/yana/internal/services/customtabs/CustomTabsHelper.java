/*
 * Chooses which installed browser package should host custom tabs and keeps that choice in a
 * static field. It lists the activities that handle a web view intent, keeps those whose package
 * also offers the custom tabs service, then picks one by a fixed order of preference. A helper
 * checks whether any handler declares URL-specific filters, and if one does, the user's default
 * handler is not preferred.
 */
package de.caldetix.yana.internal.services.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CustomTabsHelper {
    /**
     * Static cache of the chosen package; a null value means either that nothing has been chosen
     * yet or that nothing qualified, and in both cases the lookup runs again on the next call.
     */
    private static String sPackageNameToUse;

    public static String getPackageNameToUse(final Context context) {
        if (sPackageNameToUse != null) {
            return sPackageNameToUse;
        }

        final PackageManager pm = context.getPackageManager();
        final Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        final ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        final List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            final Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A package qualifies only if it resolves the custom tabs service action and is not
            // the one explicitly excluded package.
            if (pm.resolveService(serviceIntent, 0) != null
                    && !info.activityInfo.packageName.equals("com.sec.android.app.sbrowser")) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            // Example: if exactly one package qualifies, it wins outright, whatever the user's
            // default handler is.
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            // Reached only with two or more candidates: the default handler is used when it is
            // non-empty, is among the candidates and no handler has specialized filters.
            sPackageNameToUse = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            // Otherwise the code falls back through a fixed list of four package names in order;
            // if none of them is present, the cached value stays null.
            sPackageNameToUse = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            sPackageNameToUse = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            sPackageNameToUse = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            sPackageNameToUse = "com.google.android.apps.chrome";
        }
        return sPackageNameToUse;
    }

    private static boolean hasSpecializedHandlerIntents(final Context context, final Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            final List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                final IntentFilter filter = resolveInfo.filter;
                if (filter == null) {
                    continue;
                }
                // A handler counts as specialized only when its filter names at least one data
                // authority and at least one data path.
                if (filter.countDataAuthorities() == 0
                        || filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            // Any runtime failure from the package manager is logged and treated as if there were
            // no specialized handlers.
            Timber.e("Runtime exception while getting specialized handlers");
        }

        return false;
    }
}
