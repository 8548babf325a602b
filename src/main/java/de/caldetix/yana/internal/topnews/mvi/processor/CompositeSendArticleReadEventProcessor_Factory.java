/*
 * Assembles CompositeSendArticleReadEventProcessor for Dagger from four Providers: two concrete
 * processors, a device capabilities provider and an orientation interactor. Construction only
 * stores the Providers. Each get() resolves all four and passes them, in constructor order, into a
 * new composite. Because the two inner processors also arrive through Providers, their own
 * construction is deferred until get() is called.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class CompositeSendArticleReadEventProcessor_Factory implements Factory<CompositeSendArticleReadEventProcessor> {
  /**
   * Supplies the concrete SendArticleReadEventProcessor class, not an interface; the next Provider
   * supplies the tablet variant.
   */
  private final Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider;

  private final Provider<SendArticleReadEventForTabletProcessor> sendArticleReadEventForTabletProcessorProvider;

  /**
   * Holds the IDeviceCapabilitiesProvider source, which is passed as the third argument to the
   * composite's constructor.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider;

  private final Provider<IOrientationInteractor> orientationInteractorProvider;

  public CompositeSendArticleReadEventProcessor_Factory(
      Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider,
      Provider<SendArticleReadEventForTabletProcessor> sendArticleReadEventForTabletProcessorProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider) {
    this.sendArticleReadEventProcessorProvider = sendArticleReadEventProcessorProvider;
    this.sendArticleReadEventForTabletProcessorProvider = sendArticleReadEventForTabletProcessorProvider;
    this.deviceCompatibilitiesProvider = deviceCompatibilitiesProvider;
    this.orientationInteractorProvider = orientationInteractorProvider;
  }

  @Override
  public CompositeSendArticleReadEventProcessor get() {
    // Resolves all four Providers on every call, in the order the composite's constructor expects.
    return new CompositeSendArticleReadEventProcessor(sendArticleReadEventProcessorProvider.get(), sendArticleReadEventForTabletProcessorProvider.get(), deviceCompatibilitiesProvider.get(), orientationInteractorProvider.get());
  }

  /**
   * Static factory method that simply forwards the four Providers to the constructor.
   */
  public static CompositeSendArticleReadEventProcessor_Factory create(
      Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider,
      Provider<SendArticleReadEventForTabletProcessor> sendArticleReadEventForTabletProcessorProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider) {
    return new CompositeSendArticleReadEventProcessor_Factory(sendArticleReadEventProcessorProvider, sendArticleReadEventForTabletProcessorProvider, deviceCompatibilitiesProvider, orientationInteractorProvider);
  }
}
