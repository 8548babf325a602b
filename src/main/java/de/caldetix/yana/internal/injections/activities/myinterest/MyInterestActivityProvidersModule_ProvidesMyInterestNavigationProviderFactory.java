/*
 * Supplies an IMyInterestNavigationProvider for injection. Each get() call resolves a fragment
 * manager from its provider and passes it to the module's provides method. The static helper wraps
 * that call in a null check, so a null result from the module fails with a NullPointerException
 * instead of reaching the caller.
 */
package de.caldetix.yana.internal.injections.activities.myinterest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager;
import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider;

import javax.inject.Provider;

public final class MyInterestActivityProvidersModule_ProvidesMyInterestNavigationProviderFactory implements Factory<IMyInterestNavigationProvider> {
  private final MyInterestActivityProvidersModule module;
  private final Provider<IFragmentManager> fragmentManagerProvider;

  public MyInterestActivityProvidersModule_ProvidesMyInterestNavigationProviderFactory(
    MyInterestActivityProvidersModule module, Provider<IFragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override 
  public IMyInterestNavigationProvider get() {
    return providesMyInterestNavigationProvider(module, fragmentManagerProvider.get());
  }

  public static MyInterestActivityProvidersModule_ProvidesMyInterestNavigationProviderFactory create(
      MyInterestActivityProvidersModule module, Provider<IFragmentManager> fragmentManagerProvider) {
    return new MyInterestActivityProvidersModule_ProvidesMyInterestNavigationProviderFactory(module, fragmentManagerProvider);
  }

  public static IMyInterestNavigationProvider providesMyInterestNavigationProvider(
      MyInterestActivityProvidersModule instance, IFragmentManager fragmentManager) {
    // The module is called first and only its return value is checked, so a null fragmentManager
    // argument is not rejected here.
    return Preconditions.checkNotNull(instance.providesMyInterestNavigationProvider(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
