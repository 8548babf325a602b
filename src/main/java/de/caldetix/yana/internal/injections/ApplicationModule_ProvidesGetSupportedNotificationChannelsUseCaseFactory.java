/*
 * Binds IGetSupportedNotificationChannelsUseCase to a value obtained from ApplicationModule, given
 * a concrete GetSupportedNotificationChannelsUseCase. get() resolves the concrete use case through
 * its provider and passes it to the static helper, which calls the module and rejects null. The
 * module method decides what is returned, and this class only forwards it.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase;
import de.caldetix.yana.common.usecase.GetSupportedNotificationChannelsUseCase;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesGetSupportedNotificationChannelsUseCaseFactory
    implements Factory<IGetSupportedNotificationChannelsUseCase> {
  private final ApplicationModule module;

  /**
   * Provider of the concrete use case that the module method takes as its single argument.
   */
  private final Provider<GetSupportedNotificationChannelsUseCase> itProvider;

  public ApplicationModule_ProvidesGetSupportedNotificationChannelsUseCaseFactory(
      ApplicationModule module,
      Provider<GetSupportedNotificationChannelsUseCase> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IGetSupportedNotificationChannelsUseCase get() {
    // Each call resolves the concrete use case again and repeats the module call.
    return providesGetSupportedNotificationChannelsUseCase(module, itProvider.get());
  }

  public static ApplicationModule_ProvidesGetSupportedNotificationChannelsUseCaseFactory create(ApplicationModule module, Provider<GetSupportedNotificationChannelsUseCase> itProvider) {
    return new ApplicationModule_ProvidesGetSupportedNotificationChannelsUseCaseFactory(module, itProvider);
  }

  public static IGetSupportedNotificationChannelsUseCase providesGetSupportedNotificationChannelsUseCase(ApplicationModule instance, GetSupportedNotificationChannelsUseCase it) {
    // A NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSupportedNotificationChannelsUseCase(it));
  }
}
