/*
 * Produces a UserEventFactory for Dagger by calling the module's providesUserEventFactory with an
 * ITimeProvider taken from the stored Provider. get resolves the time provider on each call and
 * hands it, with the module, to the static providesUserEventFactory, which returns the module's
 * result.
 */
package de.caldetix.yana.internal.injections.activities.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.useranalytics.UserEventFactory;

import javax.inject.Provider;

public final class LegalActivityProvidersModule_ProvidesUserEventFactoryFactory implements Factory<UserEventFactory> {
  private final LegalActivityProvidersModule module;

  private final Provider<ITimeProvider> timeProvider;

  public LegalActivityProvidersModule_ProvidesUserEventFactoryFactory(
      LegalActivityProvidersModule module, Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public UserEventFactory get() {
    return providesUserEventFactory(module, timeProvider.get());
  }

  public static LegalActivityProvidersModule_ProvidesUserEventFactoryFactory create(
      LegalActivityProvidersModule module, Provider<ITimeProvider> timeProvider) {
    return new LegalActivityProvidersModule_ProvidesUserEventFactoryFactory(module, timeProvider);
  }

  public static UserEventFactory providesUserEventFactory(
      LegalActivityProvidersModule instance, ITimeProvider timeProvider) {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // this binding never resolves to null.
    return Preconditions.checkNotNull(
        instance.providesUserEventFactory(timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
