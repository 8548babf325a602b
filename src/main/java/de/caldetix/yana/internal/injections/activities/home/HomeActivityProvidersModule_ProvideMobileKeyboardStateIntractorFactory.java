/*
 * Supplies MobileKeyboardStateInteractor by delegating to
 * HomeActivityProvidersModule.provideMobileKeyboardStateIntractor with a display provider and a
 * scheduler provider. The factory holds the module instance together with both providers and
 * resolves the providers on each get() call. Both the instance path and the static path pass the
 * module's result through Preconditions.checkNotNull, so a null from the module fails at once with
 * the message shown.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.MobileKeyboardStateInteractor;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideMobileKeyboardStateIntractorFactory
    implements Factory<MobileKeyboardStateInteractor> {
  /**
   * The module is an instance here, so its provider method may depend on module state; the same
   * object is used on every call.
   */
  private final HomeActivityProvidersModule module;

  private final Provider<IDisplayProvider> displayProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public HomeActivityProvidersModule_ProvideMobileKeyboardStateIntractorFactory(
      HomeActivityProvidersModule module,
      Provider<IDisplayProvider> displayProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MobileKeyboardStateInteractor get() {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // rather than letting a null flow into the graph.
    return Preconditions.checkNotNull(
        module.provideMobileKeyboardStateIntractor(displayProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeActivityProvidersModule_ProvideMobileKeyboardStateIntractorFactory create(
      HomeActivityProvidersModule module,
      Provider<IDisplayProvider> displayProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new HomeActivityProvidersModule_ProvideMobileKeyboardStateIntractorFactory(
        module, displayProvider, schedulerProvider);
  }

  /**
   * Static path with resolved arguments; it applies the same null check as get().
   */
  public static MobileKeyboardStateInteractor provideMobileKeyboardStateIntractor(
      HomeActivityProvidersModule module,
      IDisplayProvider displayProvider,
      ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideMobileKeyboardStateIntractor(displayProvider, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
