/*
 * Dagger Factory that wraps a FirebaseJobDispatcher in a new JobDispatcherProvider each time get()
 * is called, resolving the dispatcher through its provider first.
 */
package de.caldetix.yana.internal.jobs;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDispatcherProvider_Factory implements Factory<JobDispatcherProvider> {
  private final Provider<FirebaseJobDispatcher> jobDispatcherProvider;

  public JobDispatcherProvider_Factory(Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public JobDispatcherProvider get() {
    return newInstance(jobDispatcherProvider.get());
  }

  public static JobDispatcherProvider_Factory create(
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    return new JobDispatcherProvider_Factory(jobDispatcherProvider);
  }

  /**
   * Direct construction path used by get(), so callers already holding a dispatcher can build one
   * without any Provider.
   */
  public static JobDispatcherProvider newInstance(FirebaseJobDispatcher jobDispatcher) {
    return new JobDispatcherProvider(jobDispatcher);
  }
}
