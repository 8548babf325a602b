/*
 * Dagger Factory that exposes the module's JobDispatcherProvider binding as an
 * IJobDispatcherProvider. get() resolves the concrete JobDispatcherProvider, passes it to the
 * JobModule method, which returns it unchanged, and checks that the result is not null.
 */
package de.caldetix.yana.internal.jobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvidesJobDispatcherProviderFactory implements Factory<IJobDispatcherProvider> {
  private final JobModule module;

  private final Provider<JobDispatcherProvider> dispatcherProvider;

  public JobModule_ProvidesJobDispatcherProviderFactory(JobModule module,
      Provider<JobDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IJobDispatcherProvider get() {
    return providesJobDispatcherProvider(module, dispatcherProvider.get());
  }

  public static JobModule_ProvidesJobDispatcherProviderFactory create(JobModule module,
      Provider<JobDispatcherProvider> dispatcherProvider) {
    return new JobModule_ProvidesJobDispatcherProviderFactory(module, dispatcherProvider);
  }

  public static IJobDispatcherProvider providesJobDispatcherProvider(JobModule instance,
      JobDispatcherProvider dispatcherProvider) {
    // Because the module method returns its argument, this check fails only when the dispatcher
    // provider itself yielded null, and it then throws a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.providesJobDispatcherProvider(dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
