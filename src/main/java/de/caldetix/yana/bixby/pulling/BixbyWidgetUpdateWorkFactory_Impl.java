/*
 * Adapts BixbyWidgetUpdateWork_Factory to InjectableWorkerFactory: create() hands out a new
 * BixbyWidgetUpdateWork per call, and the static create wraps one adapter in an InstanceFactory
 * that returns that same adapter every time.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

public final class BixbyWidgetUpdateWorkFactory_Impl implements InjectableWorkerFactory {
  private final BixbyWidgetUpdateWork_Factory delegateFactory;

  BixbyWidgetUpdateWorkFactory_Impl(BixbyWidgetUpdateWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BixbyWidgetUpdateWork create() {
    return delegateFactory.get();
  }

  public static Provider<Object> create(BixbyWidgetUpdateWork_Factory delegateFactory) {
    return InstanceFactory.create(new BixbyWidgetUpdateWorkFactory_Impl(delegateFactory));
  }
}
