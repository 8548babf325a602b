/*
 * Supplies OnboardingViewBinderFactory instances for dependency injection from a provider of
 * CategoryRefinementView.
 */
package de.caldetix.yana.internal.ui.adapters;

import dagger.internal.Factory;

import de.caldetix.yana.internal.ui.views.communication.CategoryRefinementView;

import javax.inject.Provider;

public final class OnboardingViewBinderFactory_Factory implements Factory<OnboardingViewBinderFactory> {
  private final Provider<CategoryRefinementView> viewFactoryProvider;

  public OnboardingViewBinderFactory_Factory(
      Provider<CategoryRefinementView> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * The provider is passed on unresolved, leaving it to the binder factory to decide when, and how
   * often, a CategoryRefinementView is obtained.
   */
  @Override
  public OnboardingViewBinderFactory get() {
    return newInstance(viewFactoryProvider);
  }

  public static OnboardingViewBinderFactory_Factory create(
      Provider<CategoryRefinementView> viewFactoryProvider) {
    return new OnboardingViewBinderFactory_Factory(viewFactoryProvider);
  }

  public static OnboardingViewBinderFactory newInstance(
      Provider<CategoryRefinementView> viewFactoryProvider) {
    return new OnboardingViewBinderFactory(viewFactoryProvider);
  }
}
