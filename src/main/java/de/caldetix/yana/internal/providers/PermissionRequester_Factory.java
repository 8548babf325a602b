/*
 * Dagger factory that creates a new PermissionRequester on each get(), taking the wrapped activity
 * from its Provider at that call.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequester_Factory implements Factory<PermissionRequester> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public PermissionRequester_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRequester get() {
    return new PermissionRequester(activityProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PermissionRequester_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new PermissionRequester_Factory(activityProvider);
  }
}
