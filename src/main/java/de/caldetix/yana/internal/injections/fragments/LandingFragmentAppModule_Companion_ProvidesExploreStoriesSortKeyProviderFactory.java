/*
 * Supplies an ExploreStoriesSortKeyUseCase to the injection graph by delegating to the companion
 * method of LandingFragmentAppModule and rejecting a null result. The factory takes no inputs, so
 * one shared instance serves every request.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;

public final class LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory implements Factory<ExploreStoriesSortKeyUseCase> {
  @Override
  public ExploreStoriesSortKeyUseCase get() {
    return providesExploreStoriesSortKeyProvider();
  }

  public static LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreStoriesSortKeyUseCase providesExploreStoriesSortKeyProvider() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null. Each
    // get() reaches the companion again, so any reuse depends on that method.
    return Preconditions.checkNotNullFromProvides(LandingFragmentAppModule.Companion.providesExploreStoriesSortKeyProvider());
  }

  private static final class InstanceHolder {
    private static final LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory INSTANCE = new LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory();
  }
}
