/*
 * Builds SnowplowSubjectProvider objects for Dagger. Each one gets an Android Context right away
 * but receives the current User only behind a Lazy wrapper.
 */
package de.caldetix.yana.snowplow;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;

import javax.inject.Provider;

public final class SnowplowSubjectProvider_Factory
    implements Factory<SnowplowSubjectProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider and not resolved in get(). It is wrapped instead, so the user is fetched
   * later, if at all.
   */
  private final Provider<User> userProvider;

  public SnowplowSubjectProvider_Factory(final Provider<Context> contextProvider,
      final Provider<User> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SnowplowSubjectProvider get() {
    // DoubleCheck.lazy defers the first userProvider.get() until Lazy.get() is called, then
    // returns that same User on later calls. Each subject provider gets its own Lazy, so the
    // cached User is not shared between instances.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(userProvider));
  }

  public static SnowplowSubjectProvider_Factory create(
      final Provider<Context> contextProvider, final Provider<User> userProvider) {
    return new SnowplowSubjectProvider_Factory(contextProvider, userProvider);
  }

  public static SnowplowSubjectProvider newInstance(final Context context,
      final Lazy<User> user) {
    return new SnowplowSubjectProvider(context, user);
  }
}
