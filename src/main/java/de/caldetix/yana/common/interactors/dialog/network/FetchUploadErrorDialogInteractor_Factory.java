/*
 * Dagger factory that creates a FetchUploadErrorDialogInteractor from three dependencies: an
 * article fetch status provider, an error dialog request builder and a category upload status
 * provider. They are kept as Providers and resolved on each get() call, so every call yields a new
 * interactor. The builder dependency is requested through the IErrorDialogActionRequestBuilder
 * interface, not a concrete class.
 */
package de.caldetix.yana.common.interactors.dialog.network;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder;
import de.caldetix.yana.internal.providers.interfaces.ICategoryUploadStatusProvider;
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FetchUploadErrorDialogInteractor_Factory
    implements Factory<FetchUploadErrorDialogInteractor> {
  private final Provider<IArticleFetchStatusProvider> articleFetchStatusProvider;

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
    // Arguments follow the parameter order of newInstance: fetch status, then request builder,
    // then upload status. The three types differ, so swapping two of them would not compile.
    return newInstance(articleFetchStatusProvider.get(),
        errorDialogActionRequestBuilderProvider.get(), categoryUploadStatusProvider.get());
  }

  // Only stores the three providers. Nothing is resolved until get() is called on the returned
  // factory.
  public static FetchUploadErrorDialogInteractor_Factory create(
      Provider<IArticleFetchStatusProvider> articleFetchStatusProvider,
      Provider<IErrorDialogActionRequestBuilder> errorDialogActionRequestBuilderProvider,
      Provider<ICategoryUploadStatusProvider> categoryUploadStatusProvider) {
    return new FetchUploadErrorDialogInteractor_Factory(articleFetchStatusProvider,
        errorDialogActionRequestBuilderProvider, categoryUploadStatusProvider);
  }

  public static FetchUploadErrorDialogInteractor newInstance(
      IArticleFetchStatusProvider articleFetchStatusProvider,
      IErrorDialogActionRequestBuilder errorDialogActionRequestBuilder,
      ICategoryUploadStatusProvider categoryUploadStatusProvider) {
    return new FetchUploadErrorDialogInteractor(articleFetchStatusProvider, errorDialogActionRequestBuilder, categoryUploadStatusProvider);
  }
}
