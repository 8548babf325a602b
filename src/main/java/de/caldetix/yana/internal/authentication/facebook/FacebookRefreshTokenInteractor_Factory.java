/*
 * Builds FacebookRefreshTokenInteractor objects for Dagger. The constructor stores six providers,
 * and every get() call takes one value from each provider and hands them to newInstance.
 * newInstance calls the interactor's package-private @Inject constructor. create is a static
 * shortcut for the constructor, and newInstance lets a caller that already holds the six
 * dependencies build an interactor without any providers.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class FacebookRefreshTokenInteractor_Factory implements Factory<FacebookRefreshTokenInteractor> {
  /**
   * The fields hold providers, not resolved values, so no dependency is requested until get()
   * runs, and each get() requests all six again.
   */
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IFacebookAccessTokenProvider> facebookAccessTokenProvider;

  private final Provider<ISocialUserDataModel> socialUserDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public FacebookRefreshTokenInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IFacebookAccessTokenProvider> facebookAccessTokenProvider,
      Provider<ISocialUserDataModel> socialUserDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.facebookAccessTokenProvider = facebookAccessTokenProvider;
    this.socialUserDataModelProvider = socialUserDataModelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FacebookRefreshTokenInteractor get() {
    // Nothing is cached here: every call reaches newInstance, which runs `new`, so two get() calls
    // return two distinct interactors, each wired to whatever the providers return at that moment.
    return newInstance(
        remoteConfigProvider.get(),
        preferenceProvider.get(),
        timeProvider.get(),
        facebookAccessTokenProvider.get(),
        socialUserDataModelProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, since it only forwards the six providers
   * unchanged.
   */
  public static FacebookRefreshTokenInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IFacebookAccessTokenProvider> facebookAccessTokenProvider,
      Provider<ISocialUserDataModel> socialUserDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new FacebookRefreshTokenInteractor_Factory(
        remoteConfigProvider,
        preferenceProvider,
        timeProvider,
        facebookAccessTokenProvider,
        socialUserDataModelProvider,
        schedulerProvider);
  }

  /**
   * This factory sits in the interactor's own package so it can reach the package-private
   * constructor. Arguments are passed straight through in the constructor's parameter order:
   * remote config, preferences, time, access token, social user data, scheduler.
   */
  public static FacebookRefreshTokenInteractor newInstance(
      IRemoteConfigService remoteConfig,
      IPreferenceProvider preferenceProvider,
      ITimeProvider timeProvider,
      IFacebookAccessTokenProvider facebookAccessTokenProvider,
      ISocialUserDataModel socialUserDataModel,
      ISchedulerProvider schedulerProvider) {
    return new FacebookRefreshTokenInteractor(
        remoteConfig,
        preferenceProvider,
        timeProvider,
        facebookAccessTokenProvider,
        socialUserDataModel,
        schedulerProvider);
  }
}
