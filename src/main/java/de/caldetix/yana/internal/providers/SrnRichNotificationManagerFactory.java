/*
 * Creates the rich-notification manager on demand and returns it as an Option. A missing
 * permission for sending to the watch is only logged, and creation is still attempted. A
 * construction failure is returned as an empty Option, not thrown.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.samsung.android.sdk.richnotification.SrnRichNotificationManager;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import timber.log.Timber;

public class SrnRichNotificationManagerFactory {

    private final Context mContext;

    public SrnRichNotificationManagerFactory(final Context context) {
        mContext = Preconditions.get(context);
    }

    public Option<SrnRichNotificationManager> createNewInstance() {

        // Checking for the needed permission in order to send notifications to Gear.
        final boolean hasGearPermission =
            mContext.checkCallingOrSelfPermission(
                "com.samsung.android.providers.context.permission.WRITE_USE_APP_FEATURE_SURVEY")
                == PackageManager.PERMISSION_GRANTED;

        // Logging only: the method does not return early, so the permission state never changes
        // the result.
        if (!hasGearPermission) {
            Timber.e(
                "Permission %s has not been granted to the application. " +
                    "Notifications won't be allowed for Gear.",
                "com.samsung.android.providers.context.permission.WRITE_USE_APP_FEATURE_SURVEY");
        }

        // A failing constructor yields an empty Option, logged through ifNone, so callers must
        // handle the absent case instead of catching an exception.
        return Option.tryAsOption(() -> new SrnRichNotificationManager(mContext))
            .ifNone(() -> Timber.e(
            "Error creating the SrnRichNotificationManager, " +
                "treating it as Option.NONE"));
    }
}
