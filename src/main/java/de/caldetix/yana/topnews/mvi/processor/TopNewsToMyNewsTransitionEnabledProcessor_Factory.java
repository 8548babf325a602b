/*
 * Lets dependency injection build TopNewsToMyNewsTransitionEnabledProcessor: create wraps an
 * IRemoteConfigService provider, and each get call takes a config from it and hands it to
 * newInstance, so every call yields a new processor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TopNewsToMyNewsTransitionEnabledProcessor_Factory
    implements Factory<TopNewsToMyNewsTransitionEnabledProcessor> {
  private final Provider<IRemoteConfigService> configProvider;

  public TopNewsToMyNewsTransitionEnabledProcessor_Factory(
      Provider<IRemoteConfigService> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TopNewsToMyNewsTransitionEnabledProcessor get() {
    // The provider is asked on each get, not once at construction, so the config is resolved only
    // when a processor is built.
    return newInstance(configProvider.get());
  }

  public static TopNewsToMyNewsTransitionEnabledProcessor_Factory create(
      Provider<IRemoteConfigService> configProvider) {
    return new TopNewsToMyNewsTransitionEnabledProcessor_Factory(configProvider);
  }

  public static TopNewsToMyNewsTransitionEnabledProcessor newInstance(
      IRemoteConfigService config) {
    return new TopNewsToMyNewsTransitionEnabledProcessor(config);
  }
}
