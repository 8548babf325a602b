/*
 * Creates an IDataStoreFactory through ApplicationModule from four inputs: a Context,
 * SharedPreferences, ISchedulers and a String name. Each input comes from its own provider and is
 * resolved eagerly inside get(), in that order, before being passed to the static helper, which
 * rejects a null result. Nothing is stored between calls beyond the module and the providers.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IDataStoreFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesDataStoreFactoryFactory
    implements Factory<IDataStoreFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Supplies the name argument, which this class passes on to the module unchanged, without
   * checking or altering it.
   */
  private final Provider<String> nameProvider;

  public ApplicationModule_ProvidesDataStoreFactoryFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<String> nameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public IDataStoreFactory get() {
    // All four providers are called on every get(). A failure in any one of them aborts the call
    // before the module method runs.
    return providesDataStoreFactory(module, contextProvider.get(), sharedPreferencesProvider.get(), schedulersProvider.get(), nameProvider.get());
  }

  public static ApplicationModule_ProvidesDataStoreFactoryFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ISchedulers> schedulersProvider, Provider<String> nameProvider) {
    return new ApplicationModule_ProvidesDataStoreFactoryFactory(module, contextProvider, sharedPreferencesProvider, schedulersProvider, nameProvider);
  }

  public static IDataStoreFactory providesDataStoreFactory(ApplicationModule instance, Context context, SharedPreferences sharedPreferences, ISchedulers schedulers, String name) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDataStoreFactory(context, sharedPreferences, schedulers, name));
  }
}
