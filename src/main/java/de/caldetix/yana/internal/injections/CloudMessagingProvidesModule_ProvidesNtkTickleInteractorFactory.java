/*
 * Supplies INtkUpdateInteractor from a concrete NtkUpdateInteractor via
 * CloudMessagingProvidesModule.providesNtkTickleInteractor. Unlike the Lazy-based factories for
 * this module, this one resolves the interactor eagerly: itProvider.get() runs before the module
 * method is called.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.NtkUpdateInteractor;
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;

import javax.inject.Provider;

public final class CloudMessagingProvidesModule_ProvidesNtkTickleInteractorFactory implements Factory<INtkUpdateInteractor> {
  private final CloudMessagingProvidesModule module;

  private final Provider<NtkUpdateInteractor> itProvider;

  public CloudMessagingProvidesModule_ProvidesNtkTickleInteractorFactory(CloudMessagingProvidesModule module, Provider<NtkUpdateInteractor> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public INtkUpdateInteractor get() {
    // Any exception thrown while building the interactor surfaces from this get() call, before the
    // module sees anything.
    return providesNtkTickleInteractor(module, itProvider.get());
  }

  public static CloudMessagingProvidesModule_ProvidesNtkTickleInteractorFactory create(CloudMessagingProvidesModule module, Provider<NtkUpdateInteractor> itProvider) {
    return new CloudMessagingProvidesModule_ProvidesNtkTickleInteractorFactory(module, itProvider);
  }

  public static INtkUpdateInteractor providesNtkTickleInteractor(CloudMessagingProvidesModule instance, NtkUpdateInteractor it) {
    return Preconditions.checkNotNullFromProvides(instance.providesNtkTickleInteractor(it));
  }
}
