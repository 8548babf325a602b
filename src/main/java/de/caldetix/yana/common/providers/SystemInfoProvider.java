/*
 * Supplies device and locale details: the default content language read from a string resource,
 * returned either directly or wrapped in an Observable, and the device model name taken from
 * Build.MODEL.
 */
package de.caldetix.yana.common.providers;

import android.os.Build;

import de.caldetix.yana.common.R;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class SystemInfoProvider implements ISystemInfoProvider
{
    private final IResourceProvider mResourceProvider;

    @Inject
    public SystemInfoProvider(final IResourceProvider resourceProvider) {
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public Observable<String> getDefaultContentLanguageOnce() {
        // The resource is read when this method is called, not when the Observable is subscribed;
        // the Observable emits that one value and then completes.
        return Observable.just(mResourceProvider.getString(R.string.content_language));
    }

    @Override
    public String getDefaultContentLanguage() {
        return mResourceProvider.getString(R.string.content_language);
    }

    @Override
    public String getDeviceModelName() {
        return Build.MODEL;
    }
}
