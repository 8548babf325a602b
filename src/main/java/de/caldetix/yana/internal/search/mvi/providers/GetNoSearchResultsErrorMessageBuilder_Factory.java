/*
 * Builds GetNoSearchResultsErrorMessageBuilder instances through Dagger's Factory interface. The
 * factory keeps a provider of IResourceProvider. Each get call takes a resource provider from it
 * and passes it to newInstance, which calls the builder's constructor.
 */
package de.caldetix.yana.internal.search.mvi.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class GetNoSearchResultsErrorMessageBuilder_Factory implements Factory<GetNoSearchResultsErrorMessageBuilder> {
  private final Provider<IResourceProvider> resourcesProvider;

  public GetNoSearchResultsErrorMessageBuilder_Factory(
      Provider<IResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetNoSearchResultsErrorMessageBuilder get() {
    // The resource provider is resolved when get is called, and each call constructs a new
    // builder.
    return newInstance(resourcesProvider.get());
  }

  public static GetNoSearchResultsErrorMessageBuilder_Factory create(
      Provider<IResourceProvider> resourcesProvider) {
    return new GetNoSearchResultsErrorMessageBuilder_Factory(resourcesProvider);
  }

  public static GetNoSearchResultsErrorMessageBuilder newInstance(
      IResourceProvider resourcesProvider) {
    return new GetNoSearchResultsErrorMessageBuilder(resourcesProvider);
  }
}
