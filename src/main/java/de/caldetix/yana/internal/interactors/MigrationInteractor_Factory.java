/*
 * Supplies MigrationInteractor instances for Dagger from a build-config provider and a preference
 * provider.
 */
package de.caldetix.yana.internal.interactors;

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
    // Each get resolves both providers again and constructs a new interactor, passing them in
    // constructor order.
    return new MigrationInteractor(
        buildConfigProvider.get(), 
        preferenceProvider.get());
  }

  /**
   * Static counterpart to the constructor that wraps the same two providers in a new factory.
   */
  public static MigrationInteractor_Factory create(
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IPreferenceProvider> preferenceProvider) {  
    return new MigrationInteractor_Factory(
        buildConfigProvider, 
        preferenceProvider);
  }
}
