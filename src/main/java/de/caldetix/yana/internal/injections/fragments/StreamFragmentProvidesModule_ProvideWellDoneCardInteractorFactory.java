/*
 * Supplies an IWellDoneCardInteractor by passing the concrete WellDoneCardInteractor from its
 * Provider to StreamFragmentProvidesModule and returning whatever the module hands back. Each
 * get() resolves the concrete interactor again and reruns the module method.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.WellDoneCardInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideWellDoneCardInteractorFactory implements Factory<IWellDoneCardInteractor> {
  private final StreamFragmentProvidesModule module;

  /**
   * Source of the concrete interactor. It is only asked for a value inside get(), never during
   * construction.
   */
  private final Provider<WellDoneCardInteractor> interactorProvider;

  public StreamFragmentProvidesModule_ProvideWellDoneCardInteractorFactory(
      StreamFragmentProvidesModule module, Provider<WellDoneCardInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IWellDoneCardInteractor get() {
    // Unlike the loading interactor factory, this one uses the module's return value, so the
    // module may hand back a different object from the one it receives.
    return provideWellDoneCardInteractor(module, interactorProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideWellDoneCardInteractorFactory create(
      StreamFragmentProvidesModule module, Provider<WellDoneCardInteractor> interactorProvider) {
    return new StreamFragmentProvidesModule_ProvideWellDoneCardInteractorFactory(module, interactorProvider);
  }

  /**
   * The return value of the module method is returned. It fails with NullPointerException only
   * when the module method returns null.
   */
  public static IWellDoneCardInteractor provideWellDoneCardInteractor(
      StreamFragmentProvidesModule instance, WellDoneCardInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideWellDoneCardInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
