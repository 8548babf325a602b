/*
 * Builds ActionbarProvider instances for dependency injection by holding one Provider per
 * constructor argument. On each get it pulls a fresh value from both and passes them to the
 * constructor, so the constructor's null checks run again on every call.
 */
package de.caldetix.yana.lookandfeel;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ActionbarProvider_Factory implements Factory<ActionbarProvider> {
  private final Provider<IWrapper<AppCompatActivity>> activityProvider;
  private final Provider<IResourceProvider> resourceProvider;

  public ActionbarProvider_Factory(
      Provider<IWrapper<AppCompatActivity>> activityProvider,
      Provider<IResourceProvider> resourceProvider) {
    this.activityProvider = activityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ActionbarProvider get() {
    // Both providers are asked again on every call and nothing is cached here, so whether
    // instances are reused depends only on how those providers behave.
    return newInstance(activityProvider.get(), resourceProvider.get());
  }

  public static ActionbarProvider_Factory create(
      Provider<IWrapper<AppCompatActivity>> activityProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new ActionbarProvider_Factory(activityProvider, resourceProvider);
  }

  public static ActionbarProvider newInstance(IWrapper<AppCompatActivity> activity,
      IResourceProvider resourceProvider) {
    return new ActionbarProvider(activity, resourceProvider);
  }
}
