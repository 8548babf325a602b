/*
 * Dagger factory for InfonlineSurveySessionProvider that stores providers for the wrapped Activity
 * and the resource provider. On every get() it resolves both and builds a new instance from them.
 */
package de.caldetix.yana.internal.providers.proxy;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class InfonlineSurveySessionProvider_Factory implements Factory<InfonlineSurveySessionProvider> {
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IResourceProvider> resourceProvider;

  public InfonlineSurveySessionProvider_Factory(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IResourceProvider> resourceProvider) {
    this.activityProvider = activityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InfonlineSurveySessionProvider get() {
    // Resolving the providers here rather than in the constructor puts off obtaining the Activity
    // wrapper and the resource provider until an instance is actually requested.
    return new InfonlineSurveySessionProvider(activityProvider.get(), resourceProvider.get());
  }

  public static InfonlineSurveySessionProvider_Factory create(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new InfonlineSurveySessionProvider_Factory(activityProvider, resourceProvider);
  }
}
