/*
 * Dagger factory that builds a ShareArticleUseCase from a share interactor and an API gateway. The
 * providers are stored on construction and resolved only in get, while the static newInstance
 * builds a use case from values that are already resolved.
 */
package de.caldetix.yana.share.mvi.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.share.IShareInteractor;

import javax.inject.Provider;

public final class ShareArticleUseCase_Factory implements Factory<ShareArticleUseCase> {
  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<IYanaApiGateway> gatewayProvider;

  public ShareArticleUseCase_Factory(
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IYanaApiGateway> gatewayProvider) {
    this.shareInteractorProvider = shareInteractorProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ShareArticleUseCase get() {
    // Both providers are asked anew on every call, and a fresh use case is returned each time;
    // this factory caches nothing.
    return newInstance(shareInteractorProvider.get(), gatewayProvider.get());
  }

  public static ShareArticleUseCase_Factory create(
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IYanaApiGateway> gatewayProvider) {
    return new ShareArticleUseCase_Factory(shareInteractorProvider, gatewayProvider);
  }

  public static ShareArticleUseCase newInstance(IShareInteractor shareInteractor,
      IYanaApiGateway gateway) {
    return new ShareArticleUseCase(shareInteractor, gateway);
  }
}
