/*
 * Exposes UserEventAnalytics under the wider type Analytics<? super Event>. get() obtains a
 * UserEventAnalytics from its provider and passes it through
 * AnalyticsModule.provideUserEventAnalytics, then returns the module's result after a null check.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.internal.beans.Event;

import javax.inject.Provider;

/**
 * The wildcard lets a consumer that publishes Event accept an analytics object declared for Event
 * or for any supertype of it.
 */
public final class AnalyticsModule_ProvideUserEventAnalyticsFactory implements Factory<Analytics<? super Event>> {
  private final AnalyticsModule module;

  private final Provider<UserEventAnalytics> userEventAnalyticsProvider;

  public AnalyticsModule_ProvideUserEventAnalyticsFactory(
      AnalyticsModule module,
      Provider<UserEventAnalytics> userEventAnalyticsProvider) {
    this.module = module;
    this.userEventAnalyticsProvider = userEventAnalyticsProvider;
  }

  /**
   * The UserEventAnalytics provider is queried on every call, before the module method runs.
   */
  @Override
  public Analytics<? super Event> get() {
    return provideUserEventAnalytics(module, userEventAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideUserEventAnalyticsFactory create(
      AnalyticsModule module,
      Provider<UserEventAnalytics> userEventAnalyticsProvider) {
    return new AnalyticsModule_ProvideUserEventAnalyticsFactory(module, userEventAnalyticsProvider);
  }

  /**
   * The module method's return value is returned, so the module may substitute another instance.
   * The null check tests the module result.
   */
  public static Analytics<? super Event> provideUserEventAnalytics(AnalyticsModule instance, UserEventAnalytics userEventAnalyticsInput) {
    return Preconditions.checkNotNull(instance.provideUserEventAnalytics(userEventAnalyticsInput), "Cannot return null from a non-@Nullable @Provides method");
  }
}
