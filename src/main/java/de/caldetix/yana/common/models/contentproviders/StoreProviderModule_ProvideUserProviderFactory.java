/*
 * Supplies an IItemProvider<User> from StoreProviderModule.provideUserProvider, which needs only a
 * DatabaseHelper. get() resolves the helper and calls the static method. That method asks the
 * module and rejects a null result.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideUserProviderFactory implements Factory<IItemProvider<User>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  public StoreProviderModule_ProvideUserProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IItemProvider<User> get() {
    // The DatabaseHelper Provider is queried on every call, and the module method runs each time.
    return provideUserProvider(module, databaseProvider.get());
  }

  public static StoreProviderModule_ProvideUserProviderFactory create(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider) {
    return new StoreProviderModule_ProvideUserProviderFactory(module, databaseProvider);
  }

  public static IItemProvider<User> provideUserProvider(StoreProviderModule instance,
      DatabaseHelper database) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProvider(database));
  }
}
