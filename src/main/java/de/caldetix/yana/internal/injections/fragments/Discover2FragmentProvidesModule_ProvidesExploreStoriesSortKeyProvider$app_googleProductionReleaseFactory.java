/*
 * Supplies an ExploreStoriesSortKeyUseCase by calling the Discover2FragmentProvidesModule method
 * of the same name. The binding takes no other dependencies, so the module instance is the only
 * state held.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;

public final class Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory implements Factory<ExploreStoriesSortKeyUseCase> {
  private final Discover2FragmentProvidesModule module;

  public Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(
      Discover2FragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public ExploreStoriesSortKeyUseCase get() {
    // Calls the module on every get() and caches nothing here, so repeated requests receive
    // whatever that method returns each time.
    return providesExploreStoriesSortKeyProvider$app_googleProductionRelease(module);
  }

  public static Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory create(
      Discover2FragmentProvidesModule module) {
    return new Discover2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(module);
  }

  public static ExploreStoriesSortKeyUseCase providesExploreStoriesSortKeyProvider$app_googleProductionRelease(
      Discover2FragmentProvidesModule instance) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injection target.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreStoriesSortKeyProvider$app_googleProductionRelease());
  }
}
