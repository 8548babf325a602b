/*
 * Builds GetUserIdForEarliUseCase instances for dependency injection. On each get() it takes a
 * fresh cryptography provider but passes the user on as a Lazy, so the User is not resolved while
 * the use case is being built.
 */
package de.caldetix.yana.comcard.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.comcard.utils.ICryptographyProvider;
import de.caldetix.yana.internal.beans.User;

import javax.inject.Provider;

public final class GetUserIdForEarliUseCase_Factory implements Factory<GetUserIdForEarliUseCase> {
  private final Provider<ICryptographyProvider> cryptographyProvider;

  private final Provider<User> userProvider;

  public GetUserIdForEarliUseCase_Factory(
      Provider<ICryptographyProvider> cryptographyProvider,
      Provider<User> userProvider) {
    this.cryptographyProvider = cryptographyProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GetUserIdForEarliUseCase get() {
    // DoubleCheck.lazy resolves userProvider on the first Lazy.get() and caches that User
    // afterwards. A new Lazy is made per call, so each use case keeps its own cached User.
    return newInstance(cryptographyProvider.get(), DoubleCheck.lazy(userProvider));
  }

  public static GetUserIdForEarliUseCase_Factory create(
      Provider<ICryptographyProvider> cryptographyProvider,
      Provider<User> userProvider) {
    return new GetUserIdForEarliUseCase_Factory(cryptographyProvider, userProvider);
  }

  public static GetUserIdForEarliUseCase newInstance(
      ICryptographyProvider cryptographyProvider, Lazy<User> user) {
    return new GetUserIdForEarliUseCase(cryptographyProvider, user);
  }
}
