/*
 * Adapts a DateTimeWork_Factory to the InjectableWorkerFactory interface, so each create() call
 * builds a fresh DateTimeWork through the delegate. The static create wraps one adapter in a
 * Dagger InstanceFactory, which hands back that same adapter on every get().
 */
package de.caldetix.yana.common.readitlater.notification;

import dagger.internal.InstanceFactory;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateTimeWorkFactory_Impl implements InjectableWorkerFactory {
  private final DateTimeWork_Factory delegateFactory;

  DateTimeWorkFactory_Impl(DateTimeWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DateTimeWork create() {
    return delegateFactory.get();
  }

  public static Provider<Object> create(DateTimeWork_Factory delegateFactory) {
    return InstanceFactory.create(new DateTimeWorkFactory_Impl(delegateFactory));
  }
}
