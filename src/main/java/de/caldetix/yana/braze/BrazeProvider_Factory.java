/*
 * Supplies BrazeProvider objects for dependency injection from seven providers: the Android
 * Application, schedulers, a BrazeProxy, a user property setter, an analytics filter, an event
 * mapper and an in-app messaging provider. create() just wraps the providers. Each get() resolves
 * all seven and passes them through newInstance to the constructor, so every call yields a
 * separate BrazeProvider.
 */
package de.caldetix.yana.braze;

import android.app.Application;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IAnalyticsFilter;
import de.caldetix.yana.analytics.IEventMapper;
import de.caldetix.yana.braze.user.IBrazeUserPropertySetter;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BrazeProvider_Factory implements Factory<BrazeProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Unlike the other inputs, this is typed as the concrete BrazeProxy class rather than an
   * interface, so its binding must supply that class or a subclass.
   */
  private final Provider<BrazeProxy> brazeProxyProvider;

  private final Provider<IBrazeUserPropertySetter> brazeUserPropertySetterProvider;

  private final Provider<IAnalyticsFilter> brazeAnalyticsFilterProvider;

  private final Provider<IEventMapper> eventMapperProvider;

  private final Provider<IBrazeInAppMessagingProvider> inAppMessagingProvider;

  public BrazeProvider_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulers> schedulersProvider, Provider<BrazeProxy> brazeProxyProvider,
      Provider<IBrazeUserPropertySetter> brazeUserPropertySetterProvider,
      Provider<IAnalyticsFilter> brazeAnalyticsFilterProvider,
      Provider<IEventMapper> eventMapperProvider,
      Provider<IBrazeInAppMessagingProvider> inAppMessagingProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.brazeProxyProvider = brazeProxyProvider;
    this.brazeUserPropertySetterProvider = brazeUserPropertySetterProvider;
    this.brazeAnalyticsFilterProvider = brazeAnalyticsFilterProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.inAppMessagingProvider = inAppMessagingProvider;
  }

  @Override
  public BrazeProvider get() {
    // All seven providers are queried in this fixed order before the constructor runs; if any one
    // throws, no BrazeProvider is created and the later providers are never asked.
    return newInstance(applicationProvider.get(),
        schedulersProvider.get(),
        brazeProxyProvider.get(),
        brazeUserPropertySetterProvider.get(),
        brazeAnalyticsFilterProvider.get(),
        eventMapperProvider.get(),
        inAppMessagingProvider.get());
  }

  public static BrazeProvider_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulers> schedulersProvider, Provider<BrazeProxy> brazeProxyProvider,
      Provider<IBrazeUserPropertySetter> brazeUserPropertySetterProvider,
      Provider<IAnalyticsFilter> brazeAnalyticsFilterProvider,
      Provider<IEventMapper> eventMapperProvider,
      Provider<IBrazeInAppMessagingProvider> inAppMessagingProvider) {
    return new BrazeProvider_Factory(applicationProvider, schedulersProvider, brazeProxyProvider, brazeUserPropertySetterProvider, brazeAnalyticsFilterProvider, eventMapperProvider, inAppMessagingProvider);
  }

  /**
   * Parameter order matches the BrazeProvider constructor; because every parameter has a distinct
   * type, passing values in the wrong order fails to compile instead of silently swapping them.
   */
  public static BrazeProvider newInstance(Application application, ISchedulers schedulers,
      BrazeProxy brazeProxy, IBrazeUserPropertySetter brazeUserPropertySetter,
      IAnalyticsFilter brazeAnalyticsFilter, IEventMapper eventMapper,
      IBrazeInAppMessagingProvider inAppMessagingProvider) {
    return new BrazeProvider(application, schedulers, brazeProxy, brazeUserPropertySetter, brazeAnalyticsFilter, eventMapper, inAppMessagingProvider);
  }
}
