/*
 * Makes StoreProviderModule.provideUserProvider injectable. get() resolves a DatabaseHelper from
 * the stored Provider and passes it, with the module, to the static provideUserProvider, which
 * returns the module's User item provider once it passes a null check.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.User;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideUserProviderFactory implements Factory<IItemProvider<User>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  public StoreProviderModule_ProvideUserProviderFactory(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IItemProvider<User> get() {
    // The DatabaseHelper is resolved per call; this factory holds no instance between calls.
    return provideUserProvider(module, databaseProvider.get());
  }

  public static StoreProviderModule_ProvideUserProviderFactory create(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider) {
    return new StoreProviderModule_ProvideUserProviderFactory(module, databaseProvider);
  }

  public static IItemProvider<User> provideUserProvider(StoreProviderModule instance, DatabaseHelper database) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserProvider(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
