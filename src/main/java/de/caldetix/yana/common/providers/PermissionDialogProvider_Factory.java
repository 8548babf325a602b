/*
 * Dagger factory for PermissionDialogProvider. It holds a Provider of the wrapped Activity and, on
 * each get, resolves it and builds a new dialog provider through newInstance.
 */
package de.caldetix.yana.common.providers;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class PermissionDialogProvider_Factory implements Factory<PermissionDialogProvider> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public PermissionDialogProvider_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionDialogProvider get() {
    // The Activity wrapper is fetched at this point, so each get may receive whatever wrapper the
    // Provider currently supplies.
    return newInstance(activityProvider.get());
  }

  public static PermissionDialogProvider_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new PermissionDialogProvider_Factory(activityProvider);
  }

  public static PermissionDialogProvider newInstance(IWrapper<Activity> activity) {
    return new PermissionDialogProvider(activity);
  }
}
