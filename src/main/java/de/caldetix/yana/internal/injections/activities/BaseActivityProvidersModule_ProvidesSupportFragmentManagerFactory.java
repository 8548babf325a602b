/*
 * Exposes a wrapped FragmentManager derived from a wrapped AppCompatActivity. The factory stores
 * the module and the activity-wrapper Provider. get() resolves the wrapper and hands it to the
 * static providesSupportFragmentManager, which calls the module and guards against a null result.
 */
package de.caldetix.yana.internal.injections.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class BaseActivityProvidersModule_ProvidesSupportFragmentManagerFactory implements Factory<IWrapper<FragmentManager>> {
  private final BaseActivityProvidersModule module;

  /**
   * Read lazily: the activity wrapper is not resolved when the factory is constructed, only each
   * time get() runs.
   */
  private final Provider<IWrapper<AppCompatActivity>> appCompatActivityProvider;

  public BaseActivityProvidersModule_ProvidesSupportFragmentManagerFactory(
      BaseActivityProvidersModule module,
      Provider<IWrapper<AppCompatActivity>> appCompatActivityProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public IWrapper<FragmentManager> get() {
    return providesSupportFragmentManager(module, appCompatActivityProvider.get());
  }

  /**
   * Static entry point for wiring the graph; equivalent to calling the constructor with the same
   * arguments.
   */
  public static BaseActivityProvidersModule_ProvidesSupportFragmentManagerFactory create(
      BaseActivityProvidersModule module,
      Provider<IWrapper<AppCompatActivity>> appCompatActivityProvider) {
    return new BaseActivityProvidersModule_ProvidesSupportFragmentManagerFactory(module, appCompatActivityProvider);
  }

  public static IWrapper<FragmentManager> providesSupportFragmentManager(
      BaseActivityProvidersModule instance,
      IWrapper<AppCompatActivity> appCompatActivityProvider) {
    // The module's result is returned as-is once it passes the null check. A null result raises
    // NullPointerException rather than leaking into injected code.
    return Preconditions.checkNotNull(instance.providesSupportFragmentManager(appCompatActivityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
