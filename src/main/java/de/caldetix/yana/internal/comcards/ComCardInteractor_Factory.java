/*
 * Creates ComCardInteractor instances for Dagger injection. It keeps one javax.inject Provider for
 * each of the interactor's five dependencies and resolves none of them until get() runs. Each
 * get() then asks every provider for a value and passes the five values to the ComCardInteractor
 * constructor in a fixed order. The static create method builds the same factory from the same
 * five providers as the public constructor.
 */
package de.caldetix.yana.internal.comcards;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardProducer;
import de.caldetix.yana.internal.advertisement.IInsertCardInteractor;
import de.caldetix.yana.internal.advertisement.IStreamComCardPositionInteractor;
import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Only providers are stored, not the dependencies themselves, so building the factory never
 * creates a dependency.
 */
public final class ComCardInteractor_Factory implements Factory<ComCardInteractor> {
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IStreamComCardPositionInteractor> positionInteractorProvider;

  private final Provider<IInsertCardInteractor> insertCardInteractorProvider;

  private final Provider<IComCardProducer> comCardProducerProvider;

  public ComCardInteractor_Factory(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IStreamComCardPositionInteractor> positionInteractorProvider,
      Provider<IInsertCardInteractor> insertCardInteractorProvider,
      Provider<IComCardProducer> comCardProducerProvider) {
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.insertCardInteractorProvider = insertCardInteractorProvider;
    this.comCardProducerProvider = comCardProducerProvider;
  }

  /**
   * A new ComCardInteractor is built on every call, and each provider is asked again each time.
   * Whether two interactors share a dependency therefore depends only on how that provider is
   * scoped. The argument order here must stay the same as the ComCardInteractor constructor's
   * parameter order.
   */
  @Override
  public ComCardInteractor get() {
    return new ComCardInteractor(
        displayablesInfoProvider.get(),
        remoteConfigServiceProvider.get(),
        positionInteractorProvider.get(),
        insertCardInteractorProvider.get(),
        comCardProducerProvider.get());
  }

  /**
   * Does the same as the public constructor with the same provider order; it only adds a static
   * entry point.
   */
  public static ComCardInteractor_Factory create(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IStreamComCardPositionInteractor> positionInteractorProvider,
      Provider<IInsertCardInteractor> insertCardInteractorProvider,
      Provider<IComCardProducer> comCardProducerProvider) {
    return new ComCardInteractor_Factory(
        displayablesInfoProvider,
        remoteConfigServiceProvider,
        positionInteractorProvider,
        insertCardInteractorProvider,
        comCardProducerProvider);
  }
}
