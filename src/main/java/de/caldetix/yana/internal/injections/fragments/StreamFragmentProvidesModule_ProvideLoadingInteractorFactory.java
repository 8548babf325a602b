/*
 * Supplies an ILoadingInteractor backed by the injected concrete LoadingInteractor. Unlike the
 * neighbouring factories, it hands out the argument itself rather than the module method's return
 * value.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.LoadingInteractor;
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideLoadingInteractorFactory implements Factory<ILoadingInteractor> {
  private final StreamFragmentProvidesModule module;

  private final Provider<LoadingInteractor> interactorProvider;

  public StreamFragmentProvidesModule_ProvideLoadingInteractorFactory(
      StreamFragmentProvidesModule module, Provider<LoadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ILoadingInteractor get() {
    return provideLoadingInteractor(module, interactorProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideLoadingInteractorFactory create(
      StreamFragmentProvidesModule module, Provider<LoadingInteractor> interactorProvider) {
    return new StreamFragmentProvidesModule_ProvideLoadingInteractorFactory(module, interactorProvider);
  }

  public static ILoadingInteractor provideLoadingInteractor(StreamFragmentProvidesModule instance,
      LoadingInteractor interactor) {
    // The module method is still invoked, so any side effects it has happen, but whatever it
    // returns is discarded.
    instance.provideLoadingInteractor(interactor);
    // Only a null interactor from interactorProvider trips this check. A non-null
    // LoadingInteractor comes back unchanged, now typed as ILoadingInteractor.
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
