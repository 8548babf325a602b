/*
 * Dagger factory that builds MigrationInteractor from a build-config provider and a preference
 * provider, resolving both on every get() and passing them to newInstance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class MigrationInteractor_Factory implements Factory<MigrationInteractor> {
  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public MigrationInteractor_Factory(
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MigrationInteractor get() {
    // Builds a new interactor on each call, with arguments in the constructor's order, build
    // config first.
    return newInstance(buildConfigProvider.get(), preferenceProvider.get());
  }

  public static MigrationInteractor_Factory create(
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    // create only stores the providers, and nothing is resolved until get() is called.
    return new MigrationInteractor_Factory(buildConfigProvider, preferenceProvider);
  }

  public static MigrationInteractor newInstance(
      IBuildConfigProvider buildConfigProvider, IPreferenceProvider preferenceProvider) {
    return new MigrationInteractor(buildConfigProvider, preferenceProvider);
  }
}
