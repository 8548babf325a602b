/*
 * Supplies UpdudleInteractor instances by storing three providers, for resources, an updater and a
 * greeting data model, and resolving all three on each get() call.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IUpdudleUpdater;
import de.caldetix.yana.internal.models.IGreetingDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link UpdudleInteractor}
 */
public final class UpdudleInteractor_Factory implements Factory<UpdudleInteractor> {
  /**
   * These fields keep the m prefix of the constructor and create parameters, and are assigned once
   * because they are final.
   */
  private final Provider<IResourceProvider> mResourceProvider;

  private final Provider<IUpdudleUpdater> mUpdaterProvider;

  private final Provider<IGreetingDataModel> mDataModelProvider;

  public UpdudleInteractor_Factory(Provider<IResourceProvider> mResourceProvider,
      Provider<IUpdudleUpdater> mUpdaterProvider,
      Provider<IGreetingDataModel> mDataModelProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mUpdaterProvider = mUpdaterProvider;
    this.mDataModelProvider = mDataModelProvider;
  }

  @Override
  public UpdudleInteractor get() {
    // Resolves the resource, updater and data model providers in that order and constructs a new
    // UpdudleInteractor with them. The argument order must match that class's constructor.
    return new UpdudleInteractor(mResourceProvider.get(), mUpdaterProvider.get(), mDataModelProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the same three providers.
   */
  public static UpdudleInteractor_Factory create(Provider<IResourceProvider> mResourceProvider,
      Provider<IUpdudleUpdater> mUpdaterProvider,
      Provider<IGreetingDataModel> mDataModelProvider) {
    return new UpdudleInteractor_Factory(mResourceProvider, mUpdaterProvider, mDataModelProvider);
  }
}
