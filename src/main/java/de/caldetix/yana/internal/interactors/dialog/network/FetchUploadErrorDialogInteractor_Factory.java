/*
 * Supplies FetchUploadErrorDialogInteractor instances to Dagger. It combines an article-fetch
 * status provider, an error dialog request builder and a category-upload status provider. The
 * constructor only stores the three providers. Each get() resolves them and passes them by
 * position to the interactor constructor, so every call yields a new interactor.
 */
package de.caldetix.yana.internal.interactors.dialog.network;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;
import de.caldetix.yana.internal.services.category.ICategoryUploadStatusProvider;

import javax.inject.Provider;

public final class FetchUploadErrorDialogInteractor_Factory implements Factory<FetchUploadErrorDialogInteractor> {
  private final Provider<IArticleFetchStatusProvider> articleFetchStatusProvider;

  /**
   * Typed on the IErrorDialogActionRequestBuilder interface, so whichever implementation the graph
   * binds to that interface is injected.
   */
  private final Provider<IErrorDialogActionRequestBuilder> errorDialogActionRequestBuilderProvider;

  private final Provider<ICategoryUploadStatusProvider> categoryUploadStatusProvider;

  public FetchUploadErrorDialogInteractor_Factory(
      Provider<IArticleFetchStatusProvider> articleFetchStatusProvider,
      Provider<IErrorDialogActionRequestBuilder> errorDialogActionRequestBuilderProvider,
      Provider<ICategoryUploadStatusProvider> categoryUploadStatusProvider) {
    this.articleFetchStatusProvider = articleFetchStatusProvider;
    this.errorDialogActionRequestBuilderProvider = errorDialogActionRequestBuilderProvider;
    this.categoryUploadStatusProvider = categoryUploadStatusProvider;
  }

  @Override
  public FetchUploadErrorDialogInteractor get() {
    // The order is fetch status, request builder, upload status, matching the interactor
    // constructor's parameters.
    return new FetchUploadErrorDialogInteractor(articleFetchStatusProvider.get(), errorDialogActionRequestBuilderProvider.get(), categoryUploadStatusProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public static FetchUploadErrorDialogInteractor_Factory create(
      Provider<IArticleFetchStatusProvider> articleFetchStatusProvider,
      Provider<IErrorDialogActionRequestBuilder> errorDialogActionRequestBuilderProvider,
      Provider<ICategoryUploadStatusProvider> categoryUploadStatusProvider) {
    return new FetchUploadErrorDialogInteractor_Factory(articleFetchStatusProvider, errorDialogActionRequestBuilderProvider, categoryUploadStatusProvider);
  }
}
