/*
 * Adapts WidgetDeleteWork_Factory to InjectableWorkerFactory, so that each create() call builds a
 * new WidgetDeleteWork through the delegate.
 */
package de.caldetix.yana.widget.work;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

public final class WidgetDeleteWorkFactory_Impl implements InjectableWorkerFactory {
  private final WidgetDeleteWork_Factory delegateFactory;

  WidgetDeleteWorkFactory_Impl(WidgetDeleteWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetDeleteWork create() {
    return delegateFactory.get();
  }

  public static Provider<Object> create(WidgetDeleteWork_Factory delegateFactory) {
    // The adapter is built once here and wrapped, so every get() on the returned provider yields
    // this same adapter object.
    return InstanceFactory.create(new WidgetDeleteWorkFactory_Impl(delegateFactory));
  }
}
