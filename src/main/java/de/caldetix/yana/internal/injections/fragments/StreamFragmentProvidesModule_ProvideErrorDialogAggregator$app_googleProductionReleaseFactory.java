/*
 * Supplies the IDialogAggregator that StreamFragmentProvidesModule builds from an
 * IFetchUploadErrorDialogInteractor. The factory stores the module and the interactor Provider.
 * get() resolves the interactor and passes it through the static helper to the module, whose
 * result is returned only if it is non-null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideErrorDialogAggregator$app_googleProductionReleaseFactory
    implements Factory<IDialogAggregator> {
  private final StreamFragmentProvidesModule module;

  /**
   * Provider of the dialog interactor; it is read once per get(), never at construction.
   */
  private final Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider;

  public StreamFragmentProvidesModule_ProvideErrorDialogAggregator$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider) {
    this.module = module;
    this.fetchErrorDialogInteractorProvider = fetchErrorDialogInteractorProvider;
  }

  @Override
  public IDialogAggregator get() {
    // The interactor is obtained before the module method is called, so an exception from the
    // Provider means the module is not asked at all.
    return provideErrorDialogAggregator$app_googleProductionRelease(
        module, fetchErrorDialogInteractorProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideErrorDialogAggregator$app_googleProductionReleaseFactory
      create(
          StreamFragmentProvidesModule module,
          Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider) {
    return new StreamFragmentProvidesModule_ProvideErrorDialogAggregator$app_googleProductionReleaseFactory(
        module, fetchErrorDialogInteractorProvider);
  }

  public static IDialogAggregator provideErrorDialogAggregator$app_googleProductionRelease(
      StreamFragmentProvidesModule instance, IFetchUploadErrorDialogInteractor dialogInteractor) {
    // Unlike the helpers that return their argument, this checks and returns the module's own
    // result.
    return Preconditions.checkNotNull(
        instance.provideErrorDialogAggregator$app_googleProductionRelease(dialogInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
