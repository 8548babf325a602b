/*
 * Supplies an IFirstActivityStartObserver by passing a concrete FirstActivityStartObserver and a
 * ServiceDisposer, both resolved from providers, to
 * ApplicationModule.provideFirstActivityStartObserver. The module and the two providers are fixed
 * at construction. get() resolves both dependencies and passes them to the static method, which
 * calls the module and rejects a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.FirstActivityStartObserver;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.interfaces.IFirstActivityStartObserver;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideFirstActivityStartObserver.
 */
public final class ApplicationModule_ProvideFirstActivityStartObserverFactory implements Factory<IFirstActivityStartObserver> {
  private final ApplicationModule module;

  private final Provider<FirstActivityStartObserver> firstActivityStartObserverProvider;

  private final Provider<ServiceDisposer> disposablesProvider;

  /**
   * Takes providers rather than instances, so neither dependency is built until get() runs.
   */
  public ApplicationModule_ProvideFirstActivityStartObserverFactory(ApplicationModule module, Provider<FirstActivityStartObserver> firstActivityStartObserverProvider, Provider<ServiceDisposer> disposablesProvider) {
    this.module = module;
    this.firstActivityStartObserverProvider = firstActivityStartObserverProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public IFirstActivityStartObserver get() {
    // Java evaluates arguments left to right, so the FirstActivityStartObserver is obtained before
    // the ServiceDisposer on every call. Both are resolved again each time because nothing is kept
    // here.
    return provideFirstActivityStartObserver(module, firstActivityStartObserverProvider.get(), disposablesProvider.get());
  }

  public static ApplicationModule_ProvideFirstActivityStartObserverFactory create(ApplicationModule module, Provider<FirstActivityStartObserver> firstActivityStartObserverProvider, Provider<ServiceDisposer> disposablesProvider) {
    return new ApplicationModule_ProvideFirstActivityStartObserverFactory(module, firstActivityStartObserverProvider, disposablesProvider);
  }

  public static IFirstActivityStartObserver provideFirstActivityStartObserver(ApplicationModule instance, FirstActivityStartObserver firstActivityStartObserver, ServiceDisposer disposables) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstActivityStartObserver(firstActivityStartObserver, disposables));
  }
}
