/*
 * Builds the briefing mini card creator for Dagger with the resources object as its only
 * dependency. get() asks the stored provider for the resources and constructs a fresh creator
 * through newInstance(), which callers already holding resources can call directly. create() wraps
 * a provider into the factory.
 */
package de.caldetix.yana.bixby.cards.briefing;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyResources;

import javax.inject.Provider;

public final class BriefingMiniCardCreator_Factory implements Factory<BriefingMiniCardCreator> {
  private final Provider<IBixbyResources> bixbyResourcesProvider;

  public BriefingMiniCardCreator_Factory(Provider<IBixbyResources> bixbyResourcesProvider) {
    this.bixbyResourcesProvider = bixbyResourcesProvider;
  }

  @Override
  public BriefingMiniCardCreator get() {
    return newInstance(bixbyResourcesProvider.get());
  }

  public static BriefingMiniCardCreator_Factory create(
      Provider<IBixbyResources> bixbyResourcesProvider) {
    return new BriefingMiniCardCreator_Factory(bixbyResourcesProvider);
  }

  public static BriefingMiniCardCreator newInstance(IBixbyResources bixbyResources) {
    return new BriefingMiniCardCreator(bixbyResources);
  }
}
