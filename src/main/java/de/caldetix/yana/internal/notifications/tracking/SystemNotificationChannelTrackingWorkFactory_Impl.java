/*
 * Each instance create() call asks the wrapped factory for a new tracking worker. The static
 * create(delegate) wraps a single adapter in a Dagger InstanceFactory, which returns that same
 * adapter on every get and is typed as Provider<Object>.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

/**
 * Adapts SystemNotificationChannelTrackingWork_Factory to InjectableWorkerFactory.
 */
public final class SystemNotificationChannelTrackingWorkFactory_Impl implements InjectableWorkerFactory {
  private final SystemNotificationChannelTrackingWork_Factory delegateFactory;

  /**
   * The constructor is package-private, so code in other packages can get an adapter only through
   * the static create.
   */
  SystemNotificationChannelTrackingWorkFactory_Impl(
      SystemNotificationChannelTrackingWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SystemNotificationChannelTrackingWork create() {
    return delegateFactory.get();
  }

  public static Provider<Object> create(SystemNotificationChannelTrackingWork_Factory delegateFactory) {
    return InstanceFactory
        .create(new SystemNotificationChannelTrackingWorkFactory_Impl(delegateFactory));
  }
}
