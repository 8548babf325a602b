/*
 * Builds the ISchedulers binding from a UI scheduler provider via
 * ApplicationModule.providesRxJava2Schedulers. get() resolves the IUiSchedulerProvider first, then
 * hands it to the static helper, which throws NullPointerException if the module returns null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRxJava2SchedulersFactory implements Factory<ISchedulers> {
  private final ApplicationModule module;

  private final Provider<IUiSchedulerProvider> uiSchedulerProvider;

  public ApplicationModule_ProvidesRxJava2SchedulersFactory(ApplicationModule module, Provider<IUiSchedulerProvider> uiSchedulerProvider) {
    this.module = module;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ISchedulers get() {
    // The UI scheduler is fetched on every call, so if its binding is unscoped, each ISchedulers
    // may wrap a different IUiSchedulerProvider instance.
    return providesRxJava2Schedulers(module, uiSchedulerProvider.get());
  }

  public static ApplicationModule_ProvidesRxJava2SchedulersFactory create(ApplicationModule module, Provider<IUiSchedulerProvider> uiSchedulerProvider) {
    return new ApplicationModule_ProvidesRxJava2SchedulersFactory(module, uiSchedulerProvider);
  }

  public static ISchedulers providesRxJava2Schedulers(ApplicationModule instance, IUiSchedulerProvider uiScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxJava2Schedulers(uiScheduler));
  }
}
