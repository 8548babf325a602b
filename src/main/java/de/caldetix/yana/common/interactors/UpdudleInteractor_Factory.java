/*
 * Supplies UpdudleInteractor objects to Dagger. Providers for the resource provider, the updater
 * and the greeting data model are held. get() resolves all three and passes them to newInstance,
 * which calls the UpdudleInteractor constructor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IUpdudleUpdater;
import de.caldetix.yana.common.models.IGreetingDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class UpdudleInteractor_Factory implements Factory<UpdudleInteractor> {
  private final Provider<IResourceProvider> mResourceProvider;

  private final Provider<IUpdudleUpdater> mUpdaterProvider;

  private final Provider<IGreetingDataModel> mDataModelProvider;

  /**
   * The three providers are kept as given and nothing is resolved yet, so no dependency is created
   * before the first get().
   */
  public UpdudleInteractor_Factory(Provider<IResourceProvider> mResourceProvider, Provider<IUpdudleUpdater> mUpdaterProvider, Provider<IGreetingDataModel> mDataModelProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mUpdaterProvider = mUpdaterProvider;
    this.mDataModelProvider = mDataModelProvider;
  }

  @Override
  public UpdudleInteractor get() {  
    // Each call asks all three providers again and returns a new interactor, whose dependencies
    // are shared only if the providers return the same objects.
    return newInstance(mResourceProvider.get(), mUpdaterProvider.get(), mDataModelProvider.get());
  }

  public static UpdudleInteractor_Factory create(Provider<IResourceProvider> mResourceProvider, Provider<IUpdudleUpdater> mUpdaterProvider, Provider<IGreetingDataModel> mDataModelProvider) {  
    return new UpdudleInteractor_Factory(mResourceProvider, mUpdaterProvider, mDataModelProvider);
  }

  /**
   * Builds the interactor directly from values that are already resolved, in the same order the
   * constructor takes them.
   */
  public static UpdudleInteractor newInstance(IResourceProvider iResourceProvider, IUpdudleUpdater iUpdudleUpdater, IGreetingDataModel iGreetingDataModel) {
    return new UpdudleInteractor(iResourceProvider, iUpdudleUpdater, iGreetingDataModel);
  }
}
