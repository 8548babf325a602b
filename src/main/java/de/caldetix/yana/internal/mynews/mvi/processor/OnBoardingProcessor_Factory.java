/*
 * Provides OnBoardingProcessor objects built from a category refinement trigger and a preference
 * provider. get() resolves both stored providers, trigger first, and forwards them to newInstance,
 * which constructs the processor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class OnBoardingProcessor_Factory implements Factory<OnBoardingProcessor> {
  /**
   * Its value reaches the processor as the categoryRefinementTrigger argument of newInstance.
   */
  private final Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public OnBoardingProcessor_Factory(
      Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.categoryRefinementOperationProvider = categoryRefinementOperationProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingProcessor get() {
    // Each call resolves both providers anew and returns a distinct processor.
    return newInstance(categoryRefinementOperationProvider.get(), preferenceProvider.get());
  }

  public static OnBoardingProcessor_Factory create(
      Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new OnBoardingProcessor_Factory(categoryRefinementOperationProvider, preferenceProvider);
  }

  /**
   * Bypasses the providers; use it when both dependencies are already in hand.
   */
  public static OnBoardingProcessor newInstance(ICategoryRefinementTrigger categoryRefinementTrigger, IPreferenceProvider preferenceProvider) {
    return new OnBoardingProcessor(categoryRefinementTrigger, preferenceProvider);
  }
}
