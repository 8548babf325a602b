/*
 * Builds an intent that opens this app's store page, preferring the market scheme and falling back
 * to the https store address when no activity can handle the first. getIntent returns Option.NONE
 * when neither resolves, leaving the caller to report the failure.
 */
package de.caldetix.yana.internal.providers;

import android.content.Intent;
import android.net.Uri;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateIntentProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

public class GoogleAppUpdateIntentProvider implements IAppUpdateIntentProvider {
    private final PackageManagerProvider mPackageManagerProvider;

    @Inject
    public GoogleAppUpdateIntentProvider(final PackageManagerProvider packageManagerProvider) {
        mPackageManagerProvider = Preconditions.get(packageManagerProvider);
    }

    @Override
    public Option<Intent> getIntent() {
        final Intent mainAppStoreIntent = createGoogleLaunchIntent("market://details?id=de.caldetix.yana");
        // Resolution is checked through PackageManagerProvider, so the fallback is tried only when
        // no installed activity matches the market URI.
        if (mPackageManagerProvider.hasLaunchableActivity(mainAppStoreIntent)) {
            return Option.ofObj(mainAppStoreIntent);
        } else {
            final Intent fallbackAppStoreIntent = createGoogleLaunchIntent("https://play.google.com/store/apps/details?id=de.caldetix.yana");
            if (mPackageManagerProvider.hasLaunchableActivity(fallbackAppStoreIntent)) {
                return Option.ofObj(fallbackAppStoreIntent);
            } else {
                return Option.NONE;
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent on the parsed URI with clear-top, new-task and
     * include-stopped-packages flags; a null URI fails the precondition check.
     */
    Intent createGoogleLaunchIntent(final String uri) {
        Preconditions.checkNotNull(uri, "App URI cannot be null.");

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        );
        return intent;
    }
}
