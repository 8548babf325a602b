/*
 * Dagger factory for ShareInteractor, built from a share provider and a shared-article mapper
 * provider. Each get() reads both and constructs a new interactor through newInstance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IShareProvider;
import de.caldetix.yana.common.sharedarticle.ISharedArticleMapper;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<IShareProvider> shareProvider;

  private final Provider<ISharedArticleMapper> sharedArticleMapperProvider;

  public ShareInteractor_Factory(
      Provider<IShareProvider> shareProvider,
      Provider<ISharedArticleMapper> sharedArticleMapperProvider) {
    this.shareProvider = shareProvider;
    this.sharedArticleMapperProvider = sharedArticleMapperProvider;
  }

  @Override
  public ShareInteractor get() {
    // The share provider is passed first and the mapper second, matching the constructor.
    return newInstance(shareProvider.get(), sharedArticleMapperProvider.get());
  }

  public static ShareInteractor_Factory create(
      Provider<IShareProvider> shareProvider,
      Provider<ISharedArticleMapper> sharedArticleMapperProvider) {
    return new ShareInteractor_Factory(shareProvider, sharedArticleMapperProvider);
  }

  /**
   * Constructs the interactor from values already at hand, skipping the stored providers.
   */
  public static ShareInteractor newInstance(
      IShareProvider shareProvider, ISharedArticleMapper sharedArticleMapper) {
    return new ShareInteractor(shareProvider, sharedArticleMapper);
  }
}
