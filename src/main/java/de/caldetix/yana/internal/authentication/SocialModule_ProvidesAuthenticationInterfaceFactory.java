/*
 * Builds the IAuthenticationService binding by handing an AuthenticationService and a
 * ServiceDisposer to SocialModule.providesAuthenticationInterface. create stores the module and
 * the two providers once. Each get() then resolves both dependencies and delegates to the static
 * providesAuthenticationInterface, which callers that already hold both values can use directly.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class SocialModule_ProvidesAuthenticationInterfaceFactory implements Factory<IAuthenticationService> {
  /**
   * The same module instance serves every get() call.
   */
  private final SocialModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ServiceDisposer> disposablesProvider;

  public SocialModule_ProvidesAuthenticationInterfaceFactory(SocialModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServiceDisposer> disposablesProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public IAuthenticationService get() {
    // Both providers are asked on every call, in argument order; this class keeps nothing between
    // calls.
    return providesAuthenticationInterface(module, authenticationServiceProvider.get(), disposablesProvider.get());
  }

  public static SocialModule_ProvidesAuthenticationInterfaceFactory create(SocialModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServiceDisposer> disposablesProvider) {
    return new SocialModule_ProvidesAuthenticationInterfaceFactory(module, authenticationServiceProvider, disposablesProvider);
  }

  public static IAuthenticationService providesAuthenticationInterface(SocialModule instance,
      AuthenticationService authenticationService, ServiceDisposer disposables) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationInterface(authenticationService, disposables));
  }
}
