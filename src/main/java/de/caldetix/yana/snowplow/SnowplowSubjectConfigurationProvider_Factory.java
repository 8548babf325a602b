/*
 * Dagger factory for SnowplowSubjectConfigurationProvider, which receives the User not directly
 * but as a dagger Lazy built from the user provider.
 */
package de.caldetix.yana.snowplow;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;

import javax.inject.Provider;

public final class SnowplowSubjectConfigurationProvider_Factory implements Factory<SnowplowSubjectConfigurationProvider> {
  private final Provider<User> userProvider;

  public SnowplowSubjectConfigurationProvider_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public SnowplowSubjectConfigurationProvider get() {
    // DoubleCheck.lazy resolves the User only on the first call to its get and then reuses it for
    // that wrapper. Each call here creates a new wrapper, so separate instances do not share one
    // cached user.
    return newInstance(DoubleCheck.lazy(userProvider));
  }

  public static SnowplowSubjectConfigurationProvider_Factory create(Provider<User> userProvider) {
    return new SnowplowSubjectConfigurationProvider_Factory(userProvider);
  }

  public static SnowplowSubjectConfigurationProvider newInstance(Lazy<User> user) {
    return new SnowplowSubjectConfigurationProvider(user);
  }
}
