/*
 * Supplies the ExploreStoriesSortKeyUseCase returned by the module's
 * providesExploreStoriesSortKeyProvider$app_googleProductionRelease and needs no dependency
 * besides the module itself. Each get() calls that method again, so whether callers share one use
 * case is up to the module.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;

/**
 * Dagger factory for TopNewsFragmentProvidesModule.providesExploreStoriesSortKeyProvider.
 */
public final class TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory implements Factory<ExploreStoriesSortKeyUseCase> {
  /**
   * Stored without a null check; a null module fails only when get() runs.
   */
  private final TopNewsFragmentProvidesModule module;

  public TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(TopNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public ExploreStoriesSortKeyUseCase get() {
    return providesExploreStoriesSortKeyProvider$app_googleProductionRelease(module);
  }

  public static TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory create(TopNewsFragmentProvidesModule module) {
    return new TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory(module);
  }

  public static ExploreStoriesSortKeyUseCase providesExploreStoriesSortKeyProvider$app_googleProductionRelease(TopNewsFragmentProvidesModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreStoriesSortKeyProvider$app_googleProductionRelease());
  }
}
