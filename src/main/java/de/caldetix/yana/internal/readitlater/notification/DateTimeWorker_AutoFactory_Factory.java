/*
 * Supplies a DateTimeWorker_AutoFactory for injection, turning a plain WorkManager provider into a
 * provider of dagger Lazy values.
 */
package de.caldetix.yana.internal.readitlater.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.ProviderOfLazy;

import javax.inject.Provider;

public final class DateTimeWorker_AutoFactory_Factory implements Factory<DateTimeWorker_AutoFactory> {
  private final Provider<WorkManager> workManagerProvider;

  public DateTimeWorker_AutoFactory_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DateTimeWorker_AutoFactory get() {
    // ProviderOfLazy.create wraps the provider so that each get yields a new Lazy over it;
    // WorkManager is only requested when that Lazy is first read.
    return new DateTimeWorker_AutoFactory(ProviderOfLazy.create(workManagerProvider));
  }

  public static DateTimeWorker_AutoFactory_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new DateTimeWorker_AutoFactory_Factory(workManagerProvider);
  }
}
