/*
 * Dagger factory for PermissionRequester. It stores a Provider of the wrapped Activity and, on
 * every get, resolves it and constructs a new requester through newInstance.
 */
package de.caldetix.yana.common.providers;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class PermissionRequester_Factory implements Factory<PermissionRequester> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public PermissionRequester_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRequester get() {
    // Resolution happens per call; the factory itself keeps only the Provider.
    return newInstance(activityProvider.get());
  }

  public static PermissionRequester_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new PermissionRequester_Factory(activityProvider);
  }

  public static PermissionRequester newInstance(IWrapper<Activity> activity) {
    return new PermissionRequester(activity);
  }
}
