/*
 * Dagger factory for AccountsActivityDeepLinkInteractor, which needs the authentication service
 * and the settings fragment navigation provider. Both providers are stored at construction and
 * resolved only when get() runs, so building the factory creates neither dependency. newInstance
 * takes already resolved values for callers that have them.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsActivityDeepLinkInteractor_Factory implements Factory<AccountsActivityDeepLinkInteractor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<ISettingsFragmentNavigationProvider> settingsFragmentNavigationProvider;

  public AccountsActivityDeepLinkInteractor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISettingsFragmentNavigationProvider> settingsFragmentNavigationProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.settingsFragmentNavigationProvider = settingsFragmentNavigationProvider;
  }

  @Override
  public AccountsActivityDeepLinkInteractor get() {
    // Each call resolves both providers again and constructs a new interactor; any reuse depends
    // on how the component scopes these providers and this factory.
    return newInstance(authenticationServiceProvider.get(), settingsFragmentNavigationProvider.get());
  }

  public static AccountsActivityDeepLinkInteractor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISettingsFragmentNavigationProvider> settingsFragmentNavigationProvider) {
    return new AccountsActivityDeepLinkInteractor_Factory(authenticationServiceProvider, settingsFragmentNavigationProvider);
  }

  public static AccountsActivityDeepLinkInteractor newInstance(
      IAuthenticationService authenticationService,
      ISettingsFragmentNavigationProvider settingsFragmentNavigationProvider) {
    // Arguments are passed through unchecked, in the constructor's parameter order.
    return new AccountsActivityDeepLinkInteractor(authenticationService, settingsFragmentNavigationProvider);
  }
}
