/*
 * Produces BrowsableArticleLifecycleCallbacks, handing each new instance the
 * ICustomTabsEventStreamProvider obtained from the stored provider.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;

import javax.inject.Provider;

public final class BrowsableArticleLifecycleCallbacks_Factory
    implements Factory<BrowsableArticleLifecycleCallbacks> {
  private final Provider<ICustomTabsEventStreamProvider> eventStreamProvider;

  public BrowsableArticleLifecycleCallbacks_Factory(
      Provider<ICustomTabsEventStreamProvider> eventStreamProvider) {
    this.eventStreamProvider = eventStreamProvider;
  }

  /**
   * The event stream provider is requested anew on each call. Whether callers observe one shared
   * stream depends on how that provider is bound, since this factory caches nothing of its own.
   */
  @Override
  public BrowsableArticleLifecycleCallbacks get() {
    return newInstance(eventStreamProvider.get());
  }

  public static BrowsableArticleLifecycleCallbacks_Factory create(
      Provider<ICustomTabsEventStreamProvider> eventStreamProvider) {
    return new BrowsableArticleLifecycleCallbacks_Factory(eventStreamProvider);
  }

  public static BrowsableArticleLifecycleCallbacks newInstance(
      ICustomTabsEventStreamProvider eventStreamProvider) {
    return new BrowsableArticleLifecycleCallbacks(eventStreamProvider);
  }
}
