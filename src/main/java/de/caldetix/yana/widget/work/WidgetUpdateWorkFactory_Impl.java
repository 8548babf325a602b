/*
 * Adapts WidgetUpdateWork_Factory to InjectableWorkerFactory; each create() call delegates to it
 * and so returns a new WidgetUpdateWork.
 */
package de.caldetix.yana.widget.work;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

public final class WidgetUpdateWorkFactory_Impl implements InjectableWorkerFactory {
  private final WidgetUpdateWork_Factory delegateFactory;

  WidgetUpdateWorkFactory_Impl(WidgetUpdateWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetUpdateWork create() {
    return delegateFactory.get();
  }

  public static Provider<Object> create(WidgetUpdateWork_Factory delegateFactory) {
    // Because this single adapter is wrapped, every get() on the returned provider hands back the
    // same object.
    return InstanceFactory.create(new WidgetUpdateWorkFactory_Impl(delegateFactory));
  }
}
