/*
 * Supplies BrazeProxy objects from the Android Application and a Braze SDK instance. Each is taken
 * from its provider on every get() call and forwarded through newInstance to the constructor.
 */
package de.caldetix.yana.braze;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeProxy_Factory implements Factory<BrazeProxy> {
  private final Provider<Application> applicationProvider;

  private final Provider<Braze> brazeProvider;

  public BrazeProxy_Factory(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeProxy get() {
    // The Application provider is read before the Braze provider; whether repeated calls share one
    // Braze object depends on how that provider is bound, not on this factory.
    return newInstance(applicationProvider.get(), brazeProvider.get());
  }

  public static BrazeProxy_Factory create(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    return new BrazeProxy_Factory(applicationProvider, brazeProvider);
  }

  public static BrazeProxy newInstance(Application application, Braze braze) {
    return new BrazeProxy(application, braze);
  }
}
