/*
 * Adapts RilNotificationWork_Factory to the InjectableWorkerFactory interface, so each create()
 * call returns a new RilNotificationWork built by the delegate.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

public final class RilNotificationWorkFactory_Impl implements InjectableWorkerFactory {
  private final RilNotificationWork_Factory delegateFactory;

  RilNotificationWorkFactory_Impl(RilNotificationWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RilNotificationWork create() {
    return delegateFactory.get();
  }

  /**
   * Wraps the adapter in Dagger's InstanceFactory, giving a Provider<Object> that always returns
   * this same adapter.
   */
  public static Provider<Object> create(RilNotificationWork_Factory delegateFactory) {
    return InstanceFactory
        .create(new RilNotificationWorkFactory_Impl(delegateFactory));
  }
}
