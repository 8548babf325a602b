/*
 * Creates GetExploreStoryModelFromTags objects whose only dependency is an IResourceProvider,
 * taken from the held Provider when get runs rather than when the factory is built.
 */
package de.caldetix.yana.internal.interactors.explorestories;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class GetExploreStoryModelFromTags_Factory implements Factory<GetExploreStoryModelFromTags> {
  private final Provider<IResourceProvider> resourceProvider;

  public GetExploreStoryModelFromTags_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetExploreStoryModelFromTags get() {
    return newInstance(
        resourceProvider.get());
  }

  public static GetExploreStoryModelFromTags_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new GetExploreStoryModelFromTags_Factory(resourceProvider);
  }

  /**
   * Skips the provider and constructs directly from a given resource provider, yielding a new
   * object per call.
   */
  public static GetExploreStoryModelFromTags newInstance(IResourceProvider resourceProvider) {
    return new GetExploreStoryModelFromTags(resourceProvider);
  }
}
