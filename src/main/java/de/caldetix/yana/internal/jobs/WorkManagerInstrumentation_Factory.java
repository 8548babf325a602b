/*
 * Creates WorkManagerInstrumentation objects for dependency injection from a Provider of the
 * Application and a Provider of the set of IWorkInitializer bindings. get() resolves both
 * providers and passes them to newInstance, which calls the constructor.
 */
package de.caldetix.yana.internal.jobs;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class WorkManagerInstrumentation_Factory implements Factory<WorkManagerInstrumentation> {
  private final Provider<Application> applicationProvider;

  private final Provider<Set<IWorkInitializer>> workInitializesProvider;

  public WorkManagerInstrumentation_Factory(Provider<Application> applicationProvider,
      Provider<Set<IWorkInitializer>> workInitializesProvider) {
    this.applicationProvider = applicationProvider;
    this.workInitializesProvider = workInitializesProvider;
  }

  @Override
  public WorkManagerInstrumentation get() {
    // The set is taken from its provider on every call, so each new instrumentation receives the
    // set as that provider returns it at that moment.
    return newInstance(applicationProvider.get(), workInitializesProvider.get());
  }

  public static WorkManagerInstrumentation_Factory create(Provider<Application> applicationProvider,
      Provider<Set<IWorkInitializer>> workInitializesProvider) {
    return new WorkManagerInstrumentation_Factory(applicationProvider, workInitializesProvider);
  }

  public static WorkManagerInstrumentation newInstance(Application application,
      Set<IWorkInitializer> workInitializes) {
    return new WorkManagerInstrumentation(application, workInitializes);
  }
}
