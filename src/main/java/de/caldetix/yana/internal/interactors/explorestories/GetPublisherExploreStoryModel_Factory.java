/*
 * Supplies GetPublisherExploreStoryModel objects, which need no dependencies, so one shared
 * factory serves all callers while get still builds a new model each call.
 */
package de.caldetix.yana.internal.interactors.explorestories;

import dagger.internal.Factory;

public final class GetPublisherExploreStoryModel_Factory implements Factory<GetPublisherExploreStoryModel> {
  @Override
  public GetPublisherExploreStoryModel get() {
    return newInstance();
  }

  public static GetPublisherExploreStoryModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPublisherExploreStoryModel newInstance() {
    return new GetPublisherExploreStoryModel();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, on its first use by create.
     */
    private static final GetPublisherExploreStoryModel_Factory INSTANCE = new GetPublisherExploreStoryModel_Factory();
  }
}
