/*
 * Produces ShareArticleProcessor objects from a share interactor provider and a schedulers
 * provider. The constructor and create keep both providers. get resolves them on each call and
 * passes the interactor first and the schedulers second to newInstance, which invokes the
 * processor constructor, so every get returns a new processor.
 */
package de.caldetix.yana.webviewarticle.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.share.IShareInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareArticleProcessor_Factory implements Factory<ShareArticleProcessor> {
  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShareArticleProcessor_Factory(Provider<IShareInteractor> shareInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareInteractorProvider = shareInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShareArticleProcessor get() {
    return newInstance(shareInteractorProvider.get(), schedulersProvider.get());
  }

  public static ShareArticleProcessor_Factory create(
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShareArticleProcessor_Factory(shareInteractorProvider, schedulersProvider);
  }

  // Useful when both dependencies are already at hand; it performs no lookup and forwards its
  // arguments unchanged.
  public static ShareArticleProcessor newInstance(IShareInteractor shareInteractor,
      ISchedulers schedulers) {
    return new ShareArticleProcessor(shareInteractor, schedulers);
  }
}
