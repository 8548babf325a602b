/*
 * Implements Dagger's Factory for ITopNewsFetch backed by the concrete TopNewsFetch. get takes a
 * TopNewsFetch from its provider and passes it to the static provideTopNewsFetch. That method
 * calls the module, checks the instance for null, and returns it cast to the interface. No value
 * is cached here.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.streams.TopNewsFetch;
import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch;

import javax.inject.Provider;

public final class NewsModule_ProvideTopNewsFetchFactory implements Factory<ITopNewsFetch> {
  private final NewsModule module;

  private final Provider<TopNewsFetch> topNewsFetchProvider;

  public NewsModule_ProvideTopNewsFetchFactory(
      NewsModule module, Provider<TopNewsFetch> topNewsFetchProvider) {
    this.module = module;
    this.topNewsFetchProvider = topNewsFetchProvider;
  }

  @Override
  public ITopNewsFetch get() {
    // The provider is queried each time. Any sharing of the TopNewsFetch instance comes from how
    // that provider is bound.
    return provideTopNewsFetch(module, topNewsFetchProvider.get());
  }

  public static NewsModule_ProvideTopNewsFetchFactory create(
      NewsModule module, Provider<TopNewsFetch> topNewsFetchProvider) {
    return new NewsModule_ProvideTopNewsFetchFactory(module, topNewsFetchProvider);
  }

  /**
   * The object returned is the same one passed in, so callers holding ITopNewsFetch and
   * TopNewsFetch see one instance.
   */
  public static ITopNewsFetch provideTopNewsFetch(NewsModule module, TopNewsFetch topNewsFetch) {
    // The module binds the given instance, so the argument itself is returned.
    module.provideTopNewsFetch(topNewsFetch);
    // Only the argument is checked; a null from the provider throws NullPointerException with this
    // message.
    Preconditions.checkNotNull(
        topNewsFetch, "Cannot return null from a non-@Nullable @Provides method");
    return (ITopNewsFetch) topNewsFetch;
  }
}
