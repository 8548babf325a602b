/*
 * Fills the IGearInteractor field of GearWatchAndroidService for Dagger's MembersInjector. Each
 * injectMembers call pulls one value from the provider and assigns it through the static
 * injectMGearInteractor, which can also be called without a provider.
 */
package de.caldetix.yana.android.services;

import dagger.MembersInjector;

import de.caldetix.yana.internal.interactors.interfaces.IGearInteractor;

import javax.inject.Provider;

public final class GearWatchAndroidService_MembersInjector implements MembersInjector<GearWatchAndroidService> {
  private final Provider<IGearInteractor> mGearInteractorProvider;

  public GearWatchAndroidService_MembersInjector(Provider<IGearInteractor> mGearInteractorProvider) {
    this.mGearInteractorProvider = mGearInteractorProvider;
  }

  @Override
  public void injectMembers(GearWatchAndroidService instance) {
    injectMGearInteractor(instance, mGearInteractorProvider.get());
  }

  public static MembersInjector<GearWatchAndroidService> create(
      Provider<IGearInteractor> mGearInteractorProvider) {
    return new GearWatchAndroidService_MembersInjector(mGearInteractorProvider);
  }

  public static void injectMGearInteractor(GearWatchAndroidService instance,
      IGearInteractor mGearInteractor) {
    // Writes the field directly, so the service field must stay non-private and in this package.
    instance.mGearInteractor = mGearInteractor;
  }
}
