/*
 * Supplies TopNewsEventsStreamsInteractor instances from device capabilities, orientation and two
 * ITopNewsEventsStreamsInteractor providers, one for the snappable variant and one for the
 * scrollable variant. get() resolves all four providers on each call and hands them to a new
 * interactor. The two interactor providers have the same type, so their position in every
 * constructor and method here is the only thing that tells them apart. create keeps providers
 * unresolved, and newInstance takes values that are already built.
 */
package de.caldetix.yana.internal.analytics.news;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.news.ITopNewsEventsStreamsInteractor;
import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class TopNewsEventsStreamsInteractor_Factory
    implements Factory<TopNewsEventsStreamsInteractor> {
  /**
   * Holds an IDeviceCapabilitiesProvider despite the field name; it is passed as the constructor's
   * first argument.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider;

  private final Provider<IOrientationInteractor> orientationInteractorProvider;

  /**
   * Shares its type with the scrollable provider below, so swapping the two would still compile
   * but would wire the variants the wrong way round.
   */
  private final Provider<ITopNewsEventsStreamsInteractor> snappableInteractorProvider;

  private final Provider<ITopNewsEventsStreamsInteractor> scrollableInteractorProvider;

  public TopNewsEventsStreamsInteractor_Factory(
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider,
      Provider<ITopNewsEventsStreamsInteractor> snappableInteractorProvider,
      Provider<ITopNewsEventsStreamsInteractor> scrollableInteractorProvider) {
    this.deviceCompatibilitiesProvider = deviceCompatibilitiesProvider;
    this.orientationInteractorProvider = orientationInteractorProvider;
    this.snappableInteractorProvider = snappableInteractorProvider;
    this.scrollableInteractorProvider = scrollableInteractorProvider;
  }

  @Override
  public TopNewsEventsStreamsInteractor get() {
    // Snappable comes third and scrollable fourth; the constructor relies on this position to tell
    // the two same-typed interactors apart.
    return new TopNewsEventsStreamsInteractor(
        deviceCompatibilitiesProvider.get(),
        orientationInteractorProvider.get(),
        snappableInteractorProvider.get(),
        scrollableInteractorProvider.get());
  }

  /**
   * Takes the two interactor providers in the same snappable-then-scrollable order as the
   * constructor.
   */
  public static TopNewsEventsStreamsInteractor_Factory create(
      Provider<IDeviceCapabilitiesProvider> deviceCompatibilitiesProvider,
      Provider<IOrientationInteractor> orientationInteractorProvider,
      Provider<ITopNewsEventsStreamsInteractor> snappableInteractorProvider,
      Provider<ITopNewsEventsStreamsInteractor> scrollableInteractorProvider) {
    return new TopNewsEventsStreamsInteractor_Factory(
        deviceCompatibilitiesProvider,
        orientationInteractorProvider,
        snappableInteractorProvider,
        scrollableInteractorProvider);
  }

  /** Proxies {@link TopNewsEventsStreamsInteractor#TopNewsEventsStreamsInteractor(IDeviceCapabilitiesProvider, IOrientationInteractor, ITopNewsEventsStreamsInteractor, ITopNewsEventsStreamsInteractor)}. */
  public static TopNewsEventsStreamsInteractor newInstance(
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider,
      IOrientationInteractor orientationInteractor,
      ITopNewsEventsStreamsInteractor snappableInteractor,
      ITopNewsEventsStreamsInteractor scrollableInteractor) {
    // The last two arguments carry no type distinction, so callers must keep the
    // snappable-then-scrollable order.
    return new TopNewsEventsStreamsInteractor(
        deviceCapabilitiesProvider, orientationInteractor, snappableInteractor, scrollableInteractor);
  }
}
