/*
 * Supplies LoginUserProcessor instances for dependency injection. A stored provider of the user
 * login service is resolved on each get() and passed to newInstance.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.IUserLoginService;

import javax.inject.Provider;

public final class LoginUserProcessor_Factory implements Factory<LoginUserProcessor> {
  private final Provider<IUserLoginService> userLoginServiceProvider;

  public LoginUserProcessor_Factory(Provider<IUserLoginService> userLoginServiceProvider) {
    this.userLoginServiceProvider = userLoginServiceProvider;
  }

  @Override
  public LoginUserProcessor get() {
    // Asks the provider on each call, so whether processors share one login service depends on
    // that provider's scope.
    return newInstance(userLoginServiceProvider.get());
  }

  public static LoginUserProcessor_Factory create(
      Provider<IUserLoginService> userLoginServiceProvider) {
    return new LoginUserProcessor_Factory(userLoginServiceProvider);
  }

  public static LoginUserProcessor newInstance(IUserLoginService userLoginService) {
    return new LoginUserProcessor(userLoginService);
  }
}
