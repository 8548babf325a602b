/*
 * Exposes the configured default content language from string resources and the device model from
 * Build, with one variant of the language lookup wrapped in an Observable.
 */
package de.caldetix.yana.internal.providers;

import android.os.Build;

import androidx.annotation.NonNull;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

/**
 * Provide methods to access system information
 */
public final class SystemInfoProvider implements ISystemInfoProvider {

    private final IResourceProvider mResourceProvider;

    @Inject
    public SystemInfoProvider(@NonNull final IResourceProvider resourceProvider) {
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public Observable<String> getDefaultContentLanguageOnce() {
        // just() reads the resource when this method is called, not at subscription, so every
        // subscriber to the returned Observable gets that same value.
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
