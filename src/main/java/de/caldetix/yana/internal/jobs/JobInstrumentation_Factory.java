/*
 * Dagger Factory that assembles a JobInstrumentation from a job dispatcher provider, a set of
 * IJobSuite instances and the Android Application. Every get() resolves the three providers in
 * that order and builds a new instance through newInstance.
 */
package de.caldetix.yana.internal.jobs;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class JobInstrumentation_Factory implements Factory<JobInstrumentation> {
  private final Provider<IJobDispatcherProvider> jobDispatcherProvider;

  /**
   * The set may be empty, and this factory passes it through to the constructor without inspecting
   * it.
   */
  private final Provider<Set<? extends IJobSuite>> jobSuitesProvider;

  private final Provider<Application> applicationProvider;

  public JobInstrumentation_Factory(
      Provider<IJobDispatcherProvider> jobDispatcherProvider,
      Provider<Set<? extends IJobSuite>> jobSuitesProvider,
      Provider<Application> applicationProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.jobSuitesProvider = jobSuitesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobInstrumentation get() {
    return newInstance(jobDispatcherProvider.get(), jobSuitesProvider.get(), applicationProvider.get());
  }

  public static JobInstrumentation_Factory create(
      Provider<IJobDispatcherProvider> jobDispatcherProvider,
      Provider<Set<? extends IJobSuite>> jobSuitesProvider,
      Provider<Application> applicationProvider) {
    return new JobInstrumentation_Factory(jobDispatcherProvider, jobSuitesProvider, applicationProvider);
  }

  /**
   * Parameter order here is dispatcher provider, suites, application, the same order in which
   * get() resolves them.
   */
  public static JobInstrumentation newInstance(IJobDispatcherProvider jobDispatcherProvider,
      Set<? extends IJobSuite> jobSuits, Application application) {
    return new JobInstrumentation(jobDispatcherProvider, jobSuits, application);
  }
}
