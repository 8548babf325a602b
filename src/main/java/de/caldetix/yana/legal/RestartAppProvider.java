/*
 * Restarts the app by asking the package manager for its launch intent and starting it in a fresh,
 * cleared task.
 */
package de.caldetix.yana.legal;

import android.content.Context;
import android.content.Intent;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class RestartAppProvider implements IRestartAppProvider {
    private final Context mContext;

    @Inject
    public RestartAppProvider(final Context context) {
        mContext = Preconditions.get(context);
    }

    @Override
    public void restartApp() {
        final Intent intent = mContext
                .getPackageManager()
                .getLaunchIntentForPackage(mContext.getPackageName());
        // NEW_TASK lets a non-activity Context start the activity. CLEAR_TASK with it removes
        // existing activities, so the launcher activity starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
