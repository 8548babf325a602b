/*
 * Builds LoginUserProcessor objects for Dagger: the factory stores a Provider of the user login
 * service and, on each get(), resolves it and builds a new processor through newInstance.
 */
package de.caldetix.yana.main.processors;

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
    return newInstance(userLoginServiceProvider.get());
  }

  /**
   * Returns a new factory per call around the given Provider; the Provider is not asked for a
   * service until get().
   */
  public static LoginUserProcessor_Factory create(
      Provider<IUserLoginService> userLoginServiceProvider) {
    return new LoginUserProcessor_Factory(userLoginServiceProvider);
  }

  public static LoginUserProcessor newInstance(IUserLoginService userLoginService) {
    return new LoginUserProcessor(userLoginService);
  }
}
