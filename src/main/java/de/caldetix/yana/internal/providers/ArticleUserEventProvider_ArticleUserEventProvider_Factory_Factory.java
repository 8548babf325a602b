/*
 * Dagger factory for the nested ArticleUserEventProvider factory. It fetches the
 * ArticleEventFactory on each get() and wraps it in a new nested factory. Callers then turn that
 * into per-type event providers by calling create with an event type string.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.json.ArticleEvent;

import javax.inject.Provider;

public final class ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory implements Factory<ArticleUserEventProvider.ArticleUserEventProvider_Factory> {
  private final Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider;

  public ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {  
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public ArticleUserEventProvider.ArticleUserEventProvider_Factory get() {  
    return new ArticleUserEventProvider.ArticleUserEventProvider_Factory(eventFactoryProvider.get());
  }

  public static ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory create(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {    
    return new ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory(eventFactoryProvider);
  }
}
