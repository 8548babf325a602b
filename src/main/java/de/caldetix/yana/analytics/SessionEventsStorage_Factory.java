/*
 * Creates SessionEventsStorage objects for Dagger from an Android Context provider; each get
 * fetches a Context and constructs a new storage around it.
 */
package de.caldetix.yana.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionEventsStorage_Factory implements Factory<SessionEventsStorage> {
  private final Provider<Context> contextProvider;

  public SessionEventsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionEventsStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SessionEventsStorage_Factory create(Provider<Context> contextProvider) {
    return new SessionEventsStorage_Factory(contextProvider);
  }

  /**
   * Builds a storage directly from a Context already at hand, without going through the provider.
   */
  public static SessionEventsStorage newInstance(Context context) {
    return new SessionEventsStorage(context);
  }
}
