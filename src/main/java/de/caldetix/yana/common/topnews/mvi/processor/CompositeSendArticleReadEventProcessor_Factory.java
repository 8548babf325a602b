/*
 * Dagger factory for CompositeSendArticleReadEventProcessor, built from a
 * SendArticleReadEventProcessor, a device capabilities provider and an orientation interactor. The
 * first dependency is the concrete processor class, so the graph must be able to supply that class
 * itself, and the value is passed straight into the composite's constructor. get() resolves all
 * three providers on each call and forwards them to newInstance(), producing a new composite every
 * time.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class CompositeSendArticleReadEventProcessor_Factory
    implements Factory<CompositeSendArticleReadEventProcessor> {
  /**
   * Typed to the concrete SendArticleReadEventProcessor rather than an interface; each get() asks
   * this provider for one, so the inner processor is shared only if its binding is scoped.
   */
  private final Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider;

  /**
   * The name says compatibilities while the type is IDeviceCapabilitiesProvider; the field is
   * private, so renaming it stays within this class.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider;

  private final Provider<IOrientationInteractor> orientationInteractorProvider;

  public CompositeSendArticleReadEventProcessor_Factory(
      Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider) {
    this.sendArticleReadEventProcessorProvider = sendArticleReadEventProcessorProvider;
    this.deviceCompatibilitiesProvider = deviceCompatibilitiesProvider;
    this.orientationInteractorProvider = orientationInteractorProvider;
  }

  @Override
  public CompositeSendArticleReadEventProcessor get() {
    // Providers are resolved left to right in parameter order; this matters only if resolving one
    // triggers creation of another.
    return newInstance(
        sendArticleReadEventProcessorProvider.get(),
        deviceCompatibilitiesProvider.get(),
        orientationInteractorProvider.get());
  }

  public static CompositeSendArticleReadEventProcessor_Factory create(
      Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider) {
    return new CompositeSendArticleReadEventProcessor_Factory(
        sendArticleReadEventProcessorProvider,
        deviceCompatibilitiesProvider,
        orientationInteractorProvider);
  }

  public static CompositeSendArticleReadEventProcessor newInstance(
      SendArticleReadEventProcessor sendArticleReadEventProcessor,
      IDeviceCapabilitiesProvider deviceCompatibilities,
      IOrientationInteractor orientationInteractor) {
    return new CompositeSendArticleReadEventProcessor(
        sendArticleReadEventProcessor, deviceCompatibilities, orientationInteractor);
  }
}
