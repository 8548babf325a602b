/*
 * Builds InfonlineSurveySessionProvider instances for Dagger from a wrapped Activity and a
 * resource provider. get() resolves both and calls newInstance(), which runs the session
 * provider's constructor. That constructor passes each argument through Preconditions.get before
 * storing it.
 */
package de.caldetix.yana.audiance.infonline;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class InfonlineSurveySessionProvider_Factory
    implements Factory<InfonlineSurveySessionProvider> {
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
    // The Activity wrapper is taken from its provider on each call, so every session provider is
    // tied to the wrapper current at that moment. The offer identifier string is not read here;
    // initSession() reads it later.
    return newInstance(activityProvider.get(), resourceProvider.get());
  }

  public static InfonlineSurveySessionProvider_Factory create(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new InfonlineSurveySessionProvider_Factory(activityProvider, resourceProvider);
  }

  public static InfonlineSurveySessionProvider newInstance(
      IWrapper<Activity> wrapper, IResourceProvider provider) {
    return new InfonlineSurveySessionProvider(wrapper, provider);
  }
}
