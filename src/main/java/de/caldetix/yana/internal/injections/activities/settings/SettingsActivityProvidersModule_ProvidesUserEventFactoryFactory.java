/*
 * Produces a UserEventFactory for Dagger from SettingsActivityProvidersModule, taking an
 * ITimeProvider from the stored Provider. Each get resolves the time provider first and then calls
 * the module's providesUserEventFactory through the static helper. A failure while building the
 * time provider therefore stops the call before the module runs.
 */
package de.caldetix.yana.internal.injections.activities.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.useranalytics.UserEventFactory;

import javax.inject.Provider;

public final class SettingsActivityProvidersModule_ProvidesUserEventFactoryFactory implements Factory<UserEventFactory> {
  private final SettingsActivityProvidersModule module;

  private final Provider<ITimeProvider> timeProvider;

  public SettingsActivityProvidersModule_ProvidesUserEventFactoryFactory(
      SettingsActivityProvidersModule module, Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public UserEventFactory get() {
    return providesUserEventFactory(module, timeProvider.get());
  }

  public static SettingsActivityProvidersModule_ProvidesUserEventFactoryFactory create(
      SettingsActivityProvidersModule module, Provider<ITimeProvider> timeProvider) {
    return new SettingsActivityProvidersModule_ProvidesUserEventFactoryFactory(module, timeProvider);
  }

  public static UserEventFactory providesUserEventFactory(
      SettingsActivityProvidersModule instance, ITimeProvider timeProvider) {
    // The module's result passes through checkNotNull, so a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesUserEventFactory(timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
