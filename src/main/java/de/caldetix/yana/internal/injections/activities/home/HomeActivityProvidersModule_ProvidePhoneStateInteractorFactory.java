/*
 * Exposes a PhoneStateInteractor under the IPhoneStateInteractor type. get() resolves the concrete
 * interactor and passes it to the module's providePhoneStateInteractor. Consumers that ask for the
 * interface get their value through this factory, while the concrete instance comes from its own
 * provider. A null result from the module is rejected.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.PhoneStateInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPhoneStateInteractor;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvidePhoneStateInteractorFactory implements Factory<IPhoneStateInteractor> {
  private final HomeActivityProvidersModule module;

  /**
   * Provider of the concrete class; it is resolved on every get() before the module is called.
   */
  private final Provider<PhoneStateInteractor> phoneStateInteractorProvider;

  public HomeActivityProvidersModule_ProvidePhoneStateInteractorFactory(
      HomeActivityProvidersModule module,
      Provider<PhoneStateInteractor> phoneStateInteractorProvider) {
    this.module = module;
    this.phoneStateInteractorProvider = phoneStateInteractorProvider;
  }

  @Override
  public IPhoneStateInteractor get() {
    return providePhoneStateInteractor(module, phoneStateInteractorProvider.get());
  }

  public static HomeActivityProvidersModule_ProvidePhoneStateInteractorFactory create(
      HomeActivityProvidersModule module,
      Provider<PhoneStateInteractor> phoneStateInteractorProvider) {
    return new HomeActivityProvidersModule_ProvidePhoneStateInteractorFactory(module, phoneStateInteractorProvider);
  }

  public static IPhoneStateInteractor providePhoneStateInteractor(
      HomeActivityProvidersModule instance, PhoneStateInteractor phone) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePhoneStateInteractor(phone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
