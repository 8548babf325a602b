/*
 * Dagger factory for GetDisplayablesMyNewsProcessor. It holds a provider for the displayables
 * aggregator and one for the displayables info provider. get resolves both, aggregator first, and
 * builds a new processor with them through newInstance.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;

import javax.inject.Provider;

public final class GetDisplayablesMyNewsProcessor_Factory implements Factory<GetDisplayablesMyNewsProcessor> {
  /**
   * Provider of the aggregator, the first constructor argument.
   */
  private final Provider<IDisplayablesAggregator> displayablesAggregatorProvider;

  /**
   * Provider of the info provider, the second constructor argument; both are interface types, so
   * the bindings choose the implementations.
   */
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  public GetDisplayablesMyNewsProcessor_Factory(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider) {
    this.displayablesAggregatorProvider = displayablesAggregatorProvider;
    this.displayablesInfoProvider = displayablesInfoProvider;
  }

  @Override
  public GetDisplayablesMyNewsProcessor get() {
    // Returns a new processor on every call; the factory keeps no instance.
    return newInstance(displayablesAggregatorProvider.get(), displayablesInfoProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static GetDisplayablesMyNewsProcessor_Factory create(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider) {
    return new GetDisplayablesMyNewsProcessor_Factory(
        displayablesAggregatorProvider, displayablesInfoProvider);
  }

  /**
   * Builds the processor directly from already resolved dependencies.
   */
  public static GetDisplayablesMyNewsProcessor newInstance(
      IDisplayablesAggregator displayablesAggregator,
      IDisplayablesInfoProvider displayablesInfoProvider) {
    return new GetDisplayablesMyNewsProcessor(
        displayablesAggregator, displayablesInfoProvider);
  }
}
