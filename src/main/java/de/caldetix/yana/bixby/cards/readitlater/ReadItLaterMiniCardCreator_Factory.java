/*
 * Builds ReadItLaterMiniCardCreator objects for Dagger: get() fetches an IBixbyResources from the
 * stored provider each time and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.bixby.cards.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyResources;

import javax.inject.Provider;

public final class ReadItLaterMiniCardCreator_Factory implements Factory<ReadItLaterMiniCardCreator> {
  private final Provider<IBixbyResources> resourcesProvider;

  public ReadItLaterMiniCardCreator_Factory(Provider<IBixbyResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReadItLaterMiniCardCreator get() {
    // Each call yields a new creator; whether the resources object is shared depends on how its
    // provider is bound.
    return newInstance(resourcesProvider.get());
  }

  public static ReadItLaterMiniCardCreator_Factory create(
      Provider<IBixbyResources> resourcesProvider) {
    return new ReadItLaterMiniCardCreator_Factory(resourcesProvider);
  }

  public static ReadItLaterMiniCardCreator newInstance(IBixbyResources resources) {
    return new ReadItLaterMiniCardCreator(resources);
  }
}
