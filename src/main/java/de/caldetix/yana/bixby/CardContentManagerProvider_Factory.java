/*
 * Builds CardContentManagerProvider from an Android Context and a CardContentManager, both taken
 * from injected providers when get() runs. Construction only stores the two providers; get()
 * resolves the context first, then the manager, and passes both to newInstance.
 */
package de.caldetix.yana.bixby;

import android.content.Context;

import com.samsung.android.sdk.spage.card.CardContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardContentManagerProvider_Factory implements Factory<CardContentManagerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CardContentManager> contentManagerProvider;

  public CardContentManagerProvider_Factory(Provider<Context> contextProvider,
      Provider<CardContentManager> contentManagerProvider) {
    this.contextProvider = contextProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  @Override
  public CardContentManagerProvider get() {
    return newInstance(contextProvider.get(), contentManagerProvider.get());
  }

  public static CardContentManagerProvider_Factory create(Provider<Context> contextProvider,
      Provider<CardContentManager> contentManagerProvider) {
    return new CardContentManagerProvider_Factory(contextProvider, contentManagerProvider);
  }

  public static CardContentManagerProvider newInstance(Context context,
      CardContentManager cardContentManager) {
    // Direct construction path for when both the context and the card content manager already
    // exist.
    return new CardContentManagerProvider(context, cardContentManager);
  }
}
