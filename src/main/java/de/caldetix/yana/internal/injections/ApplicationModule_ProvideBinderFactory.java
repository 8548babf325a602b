/*
 * Obtains the IBinder binding from an ICustomTabsBinder through ApplicationModule.provideBinder.
 * create stores the module and the provider. get() resolves the custom tabs binder and delegates
 * to the static provideBinder.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.internal.services.interfaces.IBinder;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideBinder.
 */
public final class ApplicationModule_ProvideBinderFactory implements Factory<IBinder> {
  private final ApplicationModule module;

  /**
   * Provides the ICustomTabsBinder input, a different type from the IBinder this factory yields.
   */
  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  public ApplicationModule_ProvideBinderFactory(ApplicationModule module, Provider<ICustomTabsBinder> customTabsBinderProvider) {
    this.module = module;
    this.customTabsBinderProvider = customTabsBinderProvider;
  }

  @Override
  public IBinder get() {
    // Asks the module again on each call; nothing is cached here.
    return provideBinder(module, customTabsBinderProvider.get());
  }

  public static ApplicationModule_ProvideBinderFactory create(ApplicationModule module, Provider<ICustomTabsBinder> customTabsBinderProvider) {
    return new ApplicationModule_ProvideBinderFactory(module, customTabsBinderProvider);
  }

  public static IBinder provideBinder(ApplicationModule instance, ICustomTabsBinder customTabsBinder) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBinder(customTabsBinder));
  }
}
