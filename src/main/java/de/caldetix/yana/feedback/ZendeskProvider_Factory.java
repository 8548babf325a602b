/*
 * Dagger factory for ZendeskProvider that stores one Provider per dependency: a wrapped Android
 * Context, event analytics, the data model and the build configuration. create builds the factory
 * from those Providers. get() resolves each Provider once per call and passes the results to
 * newInstance, which calls the ZendeskProvider constructor, so every get() yields a new instance.
 */
package de.caldetix.yana.feedback;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ZendeskProvider_Factory implements Factory<ZendeskProvider> {
  /**
   * The Context arrives inside IWrapper rather than directly, and it is passed on still wrapped to
   * the constructor.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  public ZendeskProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IEventsAnalytics> analyticsProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IBuildConfigProvider> buildProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataModelProvider = dataModelProvider;
    this.buildProvider = buildProvider;
  }

  @Override
  public ZendeskProvider get() {
    // Arguments are resolved left to right in constructor order: context, analytics, data model,
    // build.
    return newInstance(
        contextProvider.get(), analyticsProvider.get(), dataModelProvider.get(), buildProvider.get());
  }

  public static ZendeskProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IEventsAnalytics> analyticsProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IBuildConfigProvider> buildProvider) {
    return new ZendeskProvider_Factory(
        contextProvider, analyticsProvider, dataModelProvider, buildProvider);
  }

  public static ZendeskProvider newInstance(
      IWrapper<Context> context,
      IEventsAnalytics analytics,
      IDataModel dataModel,
      IBuildConfigProvider build) {
    return new ZendeskProvider(context, analytics, dataModel, build);
  }
}
