package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * What the system tells about the device and its language.
 */
public interface ISystemInfoProvider {

    /**
     * The content language that fits the device's locale.
     */
    @NonNull
    Observable<String> getDefaultContentLanguageOnce();

    @NonNull
    String getDefaultContentLanguage();

    @NonNull
    String getDeviceModelName();
}
