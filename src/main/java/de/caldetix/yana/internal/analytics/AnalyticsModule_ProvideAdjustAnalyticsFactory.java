/*
 * Turns an IAdjust, fetched from adjustProvider on each get(), into IAdjustAnalytics through the
 * module's provideAdjustAnalytics method. Nothing is cached, so each get() call fetches the
 * IAdjust and runs the module method again.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.adjust.IAdjustAnalytics;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdjustAnalyticsFactory implements Factory<IAdjustAnalytics> {
  private final AnalyticsModule module;

  private final Provider<IAdjust> adjustProvider;

  public AnalyticsModule_ProvideAdjustAnalyticsFactory(AnalyticsModule module,
      Provider<IAdjust> adjustProvider) {
    this.module = module;
    this.adjustProvider = adjustProvider;
  }

  @Override
  public IAdjustAnalytics get() {
    return provideAdjustAnalytics(module, adjustProvider.get());
  }

  public static AnalyticsModule_ProvideAdjustAnalyticsFactory create(AnalyticsModule module,
      Provider<IAdjust> adjustProvider) {
    return new AnalyticsModule_ProvideAdjustAnalyticsFactory(module, adjustProvider);
  }

  /**
   * Callers that already hold an IAdjust can use this static path; checkNotNullFromProvides throws
   * if the module returns null.
   */
  public static IAdjustAnalytics provideAdjustAnalytics(AnalyticsModule instance,
      IAdjust adjust) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustAnalytics(adjust));
  }
}
