/*
 * Supplies the ApplicationLifecycleProvider by handing ISchedulers to
 * ApplicationModule.provideApplicationLifecycleProvider. get() resolves the schedulers and
 * delegates to the static method, which callers holding an ISchedulers can use directly.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideApplicationLifecycleProvider.
 */
public final class ApplicationModule_ProvideApplicationLifecycleProviderFactory implements Factory<ApplicationLifecycleProvider> {
  private final ApplicationModule module;

  private final Provider<ISchedulers> schedulersProvider;

  public ApplicationModule_ProvideApplicationLifecycleProviderFactory(ApplicationModule module, Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ApplicationLifecycleProvider get() {
    // Nothing is cached here: each call asks the module again with a freshly resolved ISchedulers.
    return provideApplicationLifecycleProvider(module, schedulersProvider.get());
  }

  public static ApplicationModule_ProvideApplicationLifecycleProviderFactory create(ApplicationModule module, Provider<ISchedulers> schedulersProvider) {
    return new ApplicationModule_ProvideApplicationLifecycleProviderFactory(module, schedulersProvider);
  }

  public static ApplicationLifecycleProvider provideApplicationLifecycleProvider(ApplicationModule instance, ISchedulers schedulers) {
    // Throws a NullPointerException if the module returns null, so injection never receives a null
    // lifecycle provider.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleProvider(schedulers));
  }
}
