/*
 * Dagger factory for SetDeduplicationIdsProcessor, which needs a store of SeenMyNewsArticle
 * entries and a time provider. Each get() call resolves the store provider and then the time
 * provider, and passes both through newInstance to the processor constructor, producing a new
 * processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class SetDeduplicationIdsProcessor_Factory implements Factory<SetDeduplicationIdsProcessor> {
  /**
   * The key is the exact parameterised type IStore<SeenMyNewsArticle>, so the graph must bind that
   * type and not a raw or differently typed store.
   */
  private final Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider;

  private final Provider<ITimeProvider> timeProvider;

  public SetDeduplicationIdsProcessor_Factory(
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<ITimeProvider> timeProvider) {
    this.seenMyNewsArticleStoreProvider = seenMyNewsArticleStoreProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SetDeduplicationIdsProcessor get() {
    // The store is resolved before the time provider; both are obtained again on every call.
    return newInstance(seenMyNewsArticleStoreProvider.get(), timeProvider.get());
  }

  public static SetDeduplicationIdsProcessor_Factory create(
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<ITimeProvider> timeProvider) {
    return new SetDeduplicationIdsProcessor_Factory(seenMyNewsArticleStoreProvider, timeProvider);
  }

  public static SetDeduplicationIdsProcessor newInstance(IStore<SeenMyNewsArticle> seenMyNewsArticleStore,
      ITimeProvider timeProvider) {
    return new SetDeduplicationIdsProcessor(seenMyNewsArticleStore, timeProvider);
  }
}
