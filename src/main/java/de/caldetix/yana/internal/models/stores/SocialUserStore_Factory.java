/*
 * Produces SocialUserStore instances for Dagger from providers of the SocialUser item provider,
 * the URI builder factory and the schedulers. get draws a value from every provider on each call
 * and forwards them in constructor order to newInstance, which builds a new store. create merely
 * wraps the three providers.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SocialUserStore_Factory implements Factory<SocialUserStore> {
  private final Provider<IItemProvider<SocialUser>> itemProvider;

  /**
   * Its value becomes the store's URI builder factory, used for every content URI the store forms.
   */
  private final Provider<IUriBuilderFactory> uriBuilderProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public SocialUserStore_Factory(
      Provider<IItemProvider<SocialUser>> itemProvider,
      Provider<IUriBuilderFactory> uriBuilderProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SocialUserStore get() {
    return newInstance(itemProvider.get(), uriBuilderProvider.get(), schedulerProvider.get());
  }

  public static SocialUserStore_Factory create(
      Provider<IItemProvider<SocialUser>> itemProvider,
      Provider<IUriBuilderFactory> uriBuilderProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new SocialUserStore_Factory(itemProvider, uriBuilderProvider, schedulerProvider);
  }

  public static SocialUserStore newInstance(IItemProvider<SocialUser> itemProvider,
      IUriBuilderFactory uriBuilderFactory, ISchedulers schedulerProvider) {
    // Constructs directly, so callers holding resolved dependencies can bypass the providers.
    return new SocialUserStore(itemProvider, uriBuilderFactory, schedulerProvider);
  }
}
