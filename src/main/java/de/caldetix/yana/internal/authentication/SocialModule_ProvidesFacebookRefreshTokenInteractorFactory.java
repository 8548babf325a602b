/*
 * Dagger factory that obtains an IFacebookRefreshTokenInteractor by handing a
 * FacebookRefreshTokenInteractor from its provider to
 * SocialModule.providesFacebookRefreshTokenInteractor.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.facebook.FacebookRefreshTokenInteractor;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookRefreshTokenInteractor;

import javax.inject.Provider;

public final class SocialModule_ProvidesFacebookRefreshTokenInteractorFactory implements Factory<IFacebookRefreshTokenInteractor> {
  private final SocialModule module;

  private final Provider<FacebookRefreshTokenInteractor> interactorProvider;

  public SocialModule_ProvidesFacebookRefreshTokenInteractorFactory(SocialModule module,
      Provider<FacebookRefreshTokenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IFacebookRefreshTokenInteractor get() {
    // The concrete interactor is resolved on each call, and then the module decides which instance
    // is exposed under the interface type.
    return providesFacebookRefreshTokenInteractor(module, interactorProvider.get());
  }

  public static SocialModule_ProvidesFacebookRefreshTokenInteractorFactory create(
      SocialModule module, Provider<FacebookRefreshTokenInteractor> interactorProvider) {
    return new SocialModule_ProvidesFacebookRefreshTokenInteractorFactory(module, interactorProvider);
  }

  public static IFacebookRefreshTokenInteractor providesFacebookRefreshTokenInteractor(
      SocialModule instance, FacebookRefreshTokenInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookRefreshTokenInteractor(interactor));
  }
}
