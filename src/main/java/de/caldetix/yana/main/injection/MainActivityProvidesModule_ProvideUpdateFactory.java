/*
 * Supplies the Update object by delegating to the module with three inputs: a wrapped Context, the
 * remote config service and the build config provider. Each get resolves the three providers
 * afresh, in that order, and passes them straight through. Any caching happens only in the
 * providers or in the module.
 */
package de.caldetix.yana.main.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.update.ui.Update;

import javax.inject.Provider;

public final class MainActivityProvidesModule_ProvideUpdateFactory implements Factory<Update> {
  private final MainActivityProvidesModule module;

  /**
   * The Context arrives inside an IWrapper rather than directly and is passed on to the module
   * still wrapped.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IRemoteConfigService> cfgProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  public MainActivityProvidesModule_ProvideUpdateFactory(MainActivityProvidesModule module,
      Provider<IWrapper<Context>> contextProvider, Provider<IRemoteConfigService> cfgProvider,
      Provider<IBuildConfigProvider> buildProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cfgProvider = cfgProvider;
    this.buildProvider = buildProvider;
  }

  @Override
  public Update get() {
    // The arguments go in a fixed order of context, config, build; the three types differ, so a
    // wrong order will not compile.
    return provideUpdate(module, contextProvider.get(), cfgProvider.get(), buildProvider.get());
  }

  public static MainActivityProvidesModule_ProvideUpdateFactory create(
      MainActivityProvidesModule module, Provider<IWrapper<Context>> contextProvider,
      Provider<IRemoteConfigService> cfgProvider, Provider<IBuildConfigProvider> buildProvider) {
    return new MainActivityProvidesModule_ProvideUpdateFactory(module, contextProvider, cfgProvider, buildProvider);
  }

  public static Update provideUpdate(MainActivityProvidesModule instance,
      IWrapper<Context> contextProvider, IRemoteConfigService cfgProvider,
      IBuildConfigProvider buildProvider) {
    // A null Update from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdate(contextProvider, cfgProvider, buildProvider));
  }
}
