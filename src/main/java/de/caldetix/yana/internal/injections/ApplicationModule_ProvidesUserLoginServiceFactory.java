/*
 * Provides IUserLoginService by giving a ServiceDisposer and a concrete UserLoginService to
 * ApplicationModule.providesUserLoginService. Unlike the top news factory, the disposer comes
 * first in the constructor, in create() and in the module call, so wiring code must pass the
 * providers in that order.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.UserLoginService;
import de.caldetix.yana.internal.services.IUserLoginService;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserLoginServiceFactory implements Factory<IUserLoginService> {
  private final ApplicationModule module;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  private final Provider<UserLoginService> userLoginServiceProvider;

  public ApplicationModule_ProvidesUserLoginServiceFactory(ApplicationModule module, Provider<ServiceDisposer> serviceDisposerProvider, Provider<UserLoginService> userLoginServiceProvider) {
    this.module = module;
    this.serviceDisposerProvider = serviceDisposerProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
  }

  @Override
  public IUserLoginService get() {
    // Resolves the disposer before the login service; if either provider throws, the module method
    // is never reached and nothing is returned.
    return providesUserLoginService(module, serviceDisposerProvider.get(), userLoginServiceProvider.get());
  }

  public static ApplicationModule_ProvidesUserLoginServiceFactory create(ApplicationModule module, Provider<ServiceDisposer> serviceDisposerProvider, Provider<UserLoginService> userLoginServiceProvider) {
    return new ApplicationModule_ProvidesUserLoginServiceFactory(module, serviceDisposerProvider, userLoginServiceProvider);
  }

  public static IUserLoginService providesUserLoginService(ApplicationModule instance, ServiceDisposer serviceDisposer, UserLoginService userLoginService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserLoginService(serviceDisposer, userLoginService));
  }
}
