/*
 * Reports whether any activity can handle an intent, using the package manager of the injected
 * Context.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;
import android.content.Intent;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public class PackageManagerProvider {
    private final Context mContext;

    @Inject
    public PackageManagerProvider(final Context context) {
        mContext = Preconditions.get(context);
    }

    /**
     * True when queryIntentActivities, called with no flags, returns at least one match; a null
     * intent fails the check.
     */
    public boolean hasLaunchableActivity(final Intent intent) {
        Preconditions.checkNotNull(intent, "Intent cannot be null.");

        return !mContext
                .getPackageManager()
                .queryIntentActivities(intent, 0)
                .isEmpty();
    }
}
