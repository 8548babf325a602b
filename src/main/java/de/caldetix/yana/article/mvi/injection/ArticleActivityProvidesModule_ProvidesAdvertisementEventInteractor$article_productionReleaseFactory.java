/*
 * Supplies an IAdvertisementEventsInteractor to Dagger by handing a stream name and an analytics
 * object to ArticleActivityProvidesModule. The two Provider fields are read only inside get(), so
 * both values are fetched again on every call and nothing is cached here. get() delegates to the
 * static method, which makes the module call and rejects a null result. create() builds a factory
 * from the same three inputs as the constructor.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory implements Factory<IAdvertisementEventsInteractor> {
  private final ArticleActivityProvidesModule module;

  private final Provider<String> streamNameProvider;

  private final Provider<IEventsAnalytics> analyticsProvider;

  public ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory(
      ArticleActivityProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    this.module = module;
    this.streamNameProvider = streamNameProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IAdvertisementEventsInteractor get() {
    // Java evaluates the arguments left to right, so the stream name is resolved before the
    // analytics object; if either provider throws, the module method is never reached.
    return providesAdvertisementEventInteractor$app_googleProductionRelease(module, streamNameProvider.get(), analyticsProvider.get());
  }

  public static ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory create(
      ArticleActivityProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    return new ArticleActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory(module, streamNameProvider, analyticsProvider);
  }

  public static IAdvertisementEventsInteractor providesAdvertisementEventInteractor$app_googleProductionRelease(
      ArticleActivityProvidesModule instance, String streamName, IEventsAnalytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementEventInteractor$app_googleProductionRelease(streamName, analytics));
  }
}
