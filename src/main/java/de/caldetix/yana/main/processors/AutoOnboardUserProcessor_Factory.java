/*
 * Creates AutoOnboardUserProcessor instances for Dagger from four injected Providers: automatic
 * onboarding, preferences, first-activity start status and the category data model. The
 * constructor only stores the Providers, so no dependency is requested until get() runs. Each
 * get() resolves all four in a fixed order and forwards them to newInstance, which calls the
 * processor's constructor, so every call returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class AutoOnboardUserProcessor_Factory implements Factory<AutoOnboardUserProcessor> {
  private final Provider<IAutomaticOnBoardingProvider> onboardingProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IFirstActivityStartStatusProvider> firstActivityStartStatusProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  /**
   * Stores the Providers without calling them, so building the factory does not yet create any
   * dependency.
   */
  public AutoOnboardUserProcessor_Factory(
      Provider<IAutomaticOnBoardingProvider> onboardingProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IFirstActivityStartStatusProvider> firstActivityStartStatusProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.onboardingProvider = onboardingProvider;
    this.preferencesProvider = preferencesProvider;
    this.firstActivityStartStatusProvider = firstActivityStartStatusProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public AutoOnboardUserProcessor get() {
    // Calls each Provider's get() once per invocation, in the order onboarding, preferences, start
    // status, category model, and passes the results positionally; if one Provider throws, the
    // later ones are not asked and no processor is built.
    return newInstance(
        onboardingProvider.get(),
        preferencesProvider.get(),
        firstActivityStartStatusProvider.get(),
        categoryDataModelProvider.get());
  }

  public static AutoOnboardUserProcessor_Factory create(
      Provider<IAutomaticOnBoardingProvider> onboardingProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IFirstActivityStartStatusProvider> firstActivityStartStatusProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    return new AutoOnboardUserProcessor_Factory(
        onboardingProvider,
        preferencesProvider,
        firstActivityStartStatusProvider,
        categoryDataModelProvider);
  }

  /**
   * Takes resolved instances, not Providers; the last parameter receives the category data model
   * itself despite its name.
   */
  public static AutoOnboardUserProcessor newInstance(
      IAutomaticOnBoardingProvider onboardingProvider,
      IPreferenceProvider preferencesProvider,
      IFirstActivityStartStatusProvider firstActivityStartStatusProvider,
      ICategoryDataModel categoryDataModelProvider) {
    return new AutoOnboardUserProcessor(
        onboardingProvider,
        preferencesProvider,
        firstActivityStartStatusProvider,
        categoryDataModelProvider);
  }
}
