/*
 * Restarts the app by launching its own launcher activity again from the held Context.
 */
package de.caldetix.yana.legal.provider;

import android.content.Context;
import android.content.Intent;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/** Gives actual access to the restart app capabilities. */
public final class RestartAppProvider implements IRestartAppProvider {

    private final Context mContext;

    @Inject
    public RestartAppProvider(Context context) {
        mContext = Preconditions.get(context);
    }

    @Override
    public void restartApp() {
        // The launch intent is looked up for this app's own package name, so the activity started
        // is the one the launcher would open.
        final Intent intent = mContext
                .getPackageManager()
                .getLaunchIntentForPackage(mContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
