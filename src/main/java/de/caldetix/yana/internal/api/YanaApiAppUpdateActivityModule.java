/*
 * Builds an app update manager and the renderer it relies on, for use within an activity. The
 * renderer is made from a wrapped activity and an intent provider. The manager combines a renderer
 * with an event provider and a scheduler provider. Both methods are package-private and are called
 * through the factory classes in this package.
 */
package de.caldetix.yana.internal.api;

import android.app.Activity;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateEventProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateIntentProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateRendererProvider;
import de.caldetix.yana.internal.providers.AppUpdateRendererProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.update.IAppUpdateManager;
import de.caldetix.yana.internal.update.AppUpdateManager;

public final class YanaApiAppUpdateActivityModule {

    /**
     * Returns a new AppUpdateManager on every call, made from the three given collaborators.
     */
    IAppUpdateManager provideNewVersionUpdateManager(
            final IAppUpdateEventProvider appUpdateEventProvider,
            final IAppUpdateRendererProvider appVersionUpdateRendererProvider,
            final ISchedulerProvider schedulerProvider) {

        return new AppUpdateManager(
                appUpdateEventProvider,
                appVersionUpdateRendererProvider,
                schedulerProvider);
    }

    /**
     * Returns a new AppUpdateRendererProvider on every call, tied to the given activity wrapper.
     */
    IAppUpdateRendererProvider provideAppVersionUpdateRendererProvider(
            final IWrapper<Activity> activity,
            final IAppUpdateIntentProvider appUpdateIntentProvider) {

        return new AppUpdateRendererProvider(
                activity,
                appUpdateIntentProvider);
    }
}
