/*
 * Assembles TopNewsArticlesService instances from seven dependencies: article data model, top-news
 * receiver, network status, schedulers, preferences, time and device capabilities. One provider
 * per dependency is kept from construction, and get() resolves all seven eagerly before calling
 * newInstance(). Unlike the updater's factory, nothing here is wrapped in Lazy, so every
 * collaborator exists before the service does.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class TopNewsArticlesService_Factory
    implements Factory<TopNewsArticlesService> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  /**
   * Its value reaches the service as the ITopNewsArticleReceiver, whose receiveArticles method
   * takes a TopNewsArticleResult.
   */
  private final Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public TopNewsArticlesService_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.topNewsArticleReceiverProvider = topNewsArticleReceiverProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  /**
   * Seven provider calls happen on every invocation, in argument order. A failure in any of them
   * aborts construction. This factory caches nothing, so each call returns a new service.
   */
  @Override
  public TopNewsArticlesService get() {
    return newInstance(
        articleDataModelProvider.get(),
        topNewsArticleReceiverProvider.get(),
        networkStatusProvider.get(),
        schedulerProvider.get(),
        preferenceProvider.get(),
        timeProvider.get(),
        deviceCapabilitiesProvider.get());
  }

  /**
   * create() and the public constructor are equivalent. Both only store the seven providers
   * without calling them, so nothing is resolved until get().
   */
  public static TopNewsArticlesService_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticleReceiver> topNewsArticleReceiverProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new TopNewsArticlesService_Factory(
        articleDataModelProvider,
        topNewsArticleReceiverProvider,
        networkStatusProvider,
        schedulerProvider,
        preferenceProvider,
        timeProvider,
        deviceCapabilitiesProvider);
  }

  /**
   * Each argument has a distinct interface type, so an order mismatch with the
   * TopNewsArticlesService constructor fails to compile. get() routes through here, so a
   * constructor change needs edits only in these signatures.
   */
  public static TopNewsArticlesService newInstance(
      IArticleDataModel articleDataModel,
      ITopNewsArticleReceiver topNewsArticleReceiver,
      INetworkStatusProvider networkStatusProvider,
      ISchedulers schedulerProvider,
      IPreferenceProvider preferenceProvider,
      ITimeProvider timeProvider,
      IDeviceCapabilitiesProvider deviceCapabilities) {
    return new TopNewsArticlesService(
        articleDataModel,
        topNewsArticleReceiver,
        networkStatusProvider,
        schedulerProvider,
        preferenceProvider,
        timeProvider,
        deviceCapabilities);
  }
}
