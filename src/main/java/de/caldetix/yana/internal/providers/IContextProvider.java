package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * Facts of the app's context.
 */
public interface IContextProvider {

    @NonNull
    Option<String> getPackageName();

    /**
     * Whether the app may draw over other apps.
     */
    boolean canDrawOverlays();
}
