/*
 * Builds GetDisplayablesProcessor instances for the injection graph, each wrapping the
 * IDisplayablesAggregator its provider supplies. create and the constructor only store the
 * provider. get asks it for an aggregator and builds a new processor on every call.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;

import javax.inject.Provider;

public final class GetDisplayablesProcessor_Factory implements Factory<GetDisplayablesProcessor> {
  private final Provider<IDisplayablesAggregator> displayablesAggregatorProvider;

  public GetDisplayablesProcessor_Factory(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider) {
    this.displayablesAggregatorProvider = displayablesAggregatorProvider;
  }

  @Override
  public GetDisplayablesProcessor get() {
    return new GetDisplayablesProcessor(displayablesAggregatorProvider.get());
  }

  public static GetDisplayablesProcessor_Factory create(
      Provider<IDisplayablesAggregator> displayablesAggregatorProvider) {
    return new GetDisplayablesProcessor_Factory(displayablesAggregatorProvider);
  }
}
