/*
 * Supplies an IExploreStoriesInteractor by giving the MyNewsFragmentProvidesModule instance a Lazy
 * wrapper around the explore-story aggregator provider. The aggregator is therefore not built when
 * the factory runs, only when the module's code first asks the Lazy for it. The constructor and
 * create() just store both inputs; each get() makes a new Lazy and calls the module again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory implements Factory<IExploreStoriesInteractor> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<ExploreStoryModelAggregator> exploreStoryAggregatorProvider;

  public MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory(
      MyNewsFragmentProvidesModule module,
      Provider<ExploreStoryModelAggregator> exploreStoryAggregatorProvider) {
    this.module = module;
    this.exploreStoryAggregatorProvider = exploreStoryAggregatorProvider;
  }

  @Override
  public IExploreStoriesInteractor get() {
    // DoubleCheck.lazy keeps the first value the provider returns. Because a new Lazy is made on
    // every get(), that cache lasts for one provision only, not across calls.
    return provideExploreStoriesInteractor(module, DoubleCheck.lazy(exploreStoryAggregatorProvider));
  }

  public static MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<ExploreStoryModelAggregator> exploreStoryAggregatorProvider) {
    return new MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory(module, exploreStoryAggregatorProvider);
  }

  public static IExploreStoriesInteractor provideExploreStoriesInteractor(
      MyNewsFragmentProvidesModule instance,
      Lazy<ExploreStoryModelAggregator> exploreStoryAggregator) {
    // A null interactor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreStoriesInteractor(exploreStoryAggregator));
  }
}
