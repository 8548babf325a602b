/*
 * Binds a StreamArticlesInteractor as the IEmptyResponseInteractor of the stream fragment. get()
 * resolves the articles interactor. The static helper calls the module method with it, then
 * returns that same interactor after a null check.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor;
import de.caldetix.yana.streamview.StreamArticlesInteractor;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideEmptyResponseInteractorFactory
    implements Factory<IEmptyResponseInteractor> {
  private final StreamFragmentProvidesModule module;

  /**
   * Source of the articles interactor; the object it yields is itself the bound
   * IEmptyResponseInteractor.
   */
  private final Provider<StreamArticlesInteractor> interactorProvider;

  public StreamFragmentProvidesModule_ProvideEmptyResponseInteractorFactory(
      StreamFragmentProvidesModule module,
      Provider<StreamArticlesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IEmptyResponseInteractor get() {
    return provideEmptyResponseInteractor(module, interactorProvider.get());
  }

  /**
   * Builds the factory without resolving anything; resolution waits for get().
   */
  public static StreamFragmentProvidesModule_ProvideEmptyResponseInteractorFactory create(
      StreamFragmentProvidesModule module,
      Provider<StreamArticlesInteractor> interactorProvider) {
    return new StreamFragmentProvidesModule_ProvideEmptyResponseInteractorFactory(
        module, interactorProvider);
  }

  // The module binds the articles interactor itself, so the argument is what gets returned.
  public static IEmptyResponseInteractor provideEmptyResponseInteractor(
      StreamFragmentProvidesModule instance, StreamArticlesInteractor interactor) {
    instance.provideEmptyResponseInteractor(interactor);
    // A null interactor from the Provider throws NullPointerException with the @Provides message,
    // so the binding never hands out null.
    return Preconditions.checkNotNull(
        interactor,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
