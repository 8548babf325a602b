/*
 * Implements all seven activity lifecycle callbacks with empty bodies, so a subclass such as
 * ArticlesExpirationChecker overrides only the ones it uses.
 */
package de.caldetix.yana.common.services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link Application.ActivityLifecycleCallbacks} whose callbacks do nothing; subclasses override
 * only the ones they need.
 */
public abstract class ActivityLifecycleBase implements Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity is created for the first time.
     */
    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
    }

    /**
     * Values written to outState here come back in the Bundle given when the activity is
     * re-created.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
    }
}
