/*
 * Supplies an IFetchUploadErrorDialogInteractor by resolving three collaborators and handing them
 * to StreamFragmentProvidesModule: the fetch status interactor, the error dialog request builder
 * and the stream articles fetch trigger. get() pulls each dependency from its Provider only when
 * it is called, then goes through the static helper, which callers holding concrete instances can
 * use directly. The helper rejects a null result from the module with a NullPointerException
 * carrying the fixed message.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder;
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.streamview.IStreamArticlesFetchTrigger;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideFetchStreamUploadErrorDialogInteractor$app_googleProductionReleaseFactory implements Factory<IFetchUploadErrorDialogInteractor> {
  private final StreamFragmentProvidesModule module;

  /**
   * Resolved on every get() call, so this Provider decides whether the same status interactor is
   * shared between calls.
   */
  private final Provider<IFetchStatusInteractor> streamFetchStatusProvider;

  private final Provider<IErrorDialogActionRequestBuilder> errorDialogBuilderProvider;

  private final Provider<IStreamArticlesFetchTrigger> fetchTriggerProvider;

  public StreamFragmentProvidesModule_ProvideFetchStreamUploadErrorDialogInteractor$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<IFetchStatusInteractor> streamFetchStatusProvider,
      Provider<IErrorDialogActionRequestBuilder> errorDialogBuilderProvider,
      Provider<IStreamArticlesFetchTrigger> fetchTriggerProvider) {
    this.module = module;
    this.streamFetchStatusProvider = streamFetchStatusProvider;
    this.errorDialogBuilderProvider = errorDialogBuilderProvider;
    this.fetchTriggerProvider = fetchTriggerProvider;
  }

  @Override
  public IFetchUploadErrorDialogInteractor get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one of them throws, the later providers and the module method are never reached.
    return provideFetchStreamUploadErrorDialogInteractor$app_googleProductionRelease(module, streamFetchStatusProvider.get(), errorDialogBuilderProvider.get(), fetchTriggerProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideFetchStreamUploadErrorDialogInteractor$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module,
      Provider<IFetchStatusInteractor> streamFetchStatusProvider,
      Provider<IErrorDialogActionRequestBuilder> errorDialogBuilderProvider,
      Provider<IStreamArticlesFetchTrigger> fetchTriggerProvider) {
    return new StreamFragmentProvidesModule_ProvideFetchStreamUploadErrorDialogInteractor$app_googleProductionReleaseFactory(module, streamFetchStatusProvider, errorDialogBuilderProvider, fetchTriggerProvider);
  }

  /**
   * The three values are forwarded by position, so the parameter order must match the module
   * method's signature exactly.
   */
  public static IFetchUploadErrorDialogInteractor provideFetchStreamUploadErrorDialogInteractor$app_googleProductionRelease(
      StreamFragmentProvidesModule instance, IFetchStatusInteractor streamFetchStatus,
      IErrorDialogActionRequestBuilder errorDialogBuilder,
      IStreamArticlesFetchTrigger fetchTrigger) {
    return Preconditions.checkNotNull(instance.provideFetchStreamUploadErrorDialogInteractor$app_googleProductionRelease(streamFetchStatus, errorDialogBuilder, fetchTrigger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
