/*
 * Creates PushAnalyticsProxy objects for Dagger from a Braze provider and an Adjust provider; get
 * resolves both and passes them to newInstance, which constructs a new proxy on each call.
 */
package de.caldetix.yana.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.braze.IBrazeProvider;

import javax.inject.Provider;

public final class PushAnalyticsProxy_Factory implements Factory<PushAnalyticsProxy> {
  private final Provider<IBrazeProvider> brazeProvider;

  private final Provider<IAdjust> adjustProvider;

  public PushAnalyticsProxy_Factory(
      Provider<IBrazeProvider> brazeProvider,
      Provider<IAdjust> adjustProvider) {
    this.brazeProvider = brazeProvider;
    this.adjustProvider = adjustProvider;
  }

  @Override
  public PushAnalyticsProxy get() {
    return newInstance(brazeProvider.get(), adjustProvider.get());
  }

  public static PushAnalyticsProxy_Factory create(
      Provider<IBrazeProvider> brazeProvider,
      Provider<IAdjust> adjustProvider) {
    return new PushAnalyticsProxy_Factory(brazeProvider, adjustProvider);
  }

  /**
   * The parameter is named adjust while the field is adjustProvider, but both carry the same
   * IAdjust dependency, which comes second in the constructor order.
   */
  public static PushAnalyticsProxy newInstance(IBrazeProvider brazeProvider, IAdjust adjust) {
    return new PushAnalyticsProxy(brazeProvider, adjust);
  }
}
