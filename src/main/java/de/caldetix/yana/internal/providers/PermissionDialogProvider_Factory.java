/*
 * Dagger factory that creates a new PermissionDialogProvider on each get(), fetching the wrapped
 * activity from its Provider at that moment rather than at construction.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionDialogProvider_Factory implements Factory<PermissionDialogProvider> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public PermissionDialogProvider_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionDialogProvider get() {
    return new PermissionDialogProvider(activityProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PermissionDialogProvider_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new PermissionDialogProvider_Factory(activityProvider);
  }
}
