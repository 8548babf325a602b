/*
 * Builds ManageSubCategoryReducer instances for dependency injection through Dagger's Factory
 * interface. Three providers are held, and each get() call pulls a value from each of them, in
 * dispatcher, state store, schedulers order, and passes them to the constructor through
 * newInstance. The static create method only wraps the providers without resolving them, so no
 * dependency is fetched until get() runs.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ManageSubCategoryReducer_Factory implements Factory<ManageSubCategoryReducer> {
  private final Provider<IIntentionDispatcher<ManageSubCategoryResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ManageSubCategoryReducer_Factory(
      Provider<IIntentionDispatcher<ManageSubCategoryResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call builds a new reducer; the factory itself keeps no cached instance, so any sharing
   * must come from the providers or the component binding.
   */
  @Override
  public ManageSubCategoryReducer get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ManageSubCategoryReducer_Factory create(
      Provider<IIntentionDispatcher<ManageSubCategoryResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ManageSubCategoryReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static ManageSubCategoryReducer newInstance(
      IIntentionDispatcher<ManageSubCategoryResult> intentionDispatcher,
      StateStore stateStore,
      ISchedulers schedulers) {
    return new ManageSubCategoryReducer(intentionDispatcher, stateStore, schedulers);
  }
}
