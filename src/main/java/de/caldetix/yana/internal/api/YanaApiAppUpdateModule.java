/*
 * Wires app-update error handling into the dependency graph. An ErrorMessageAppUpdateCondition is
 * built from Moshi and the string named APP_UPDATE_STRING_VALUE_CONFIG. That condition and the
 * network status provider form a VersionCheckErrorHandler, and the same handler is exposed again
 * as the IErrorInterceptor. All three bindings are singletons, so within one component the
 * interceptor and the version-check handler are one object.
 */
package de.caldetix.yana.internal.api;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.network.api.error.IErrorInterceptor;
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler;
import de.caldetix.yana.network.api.update.AppUpdateCondition;
import de.caldetix.yana.network.api.update.ErrorMessageAppUpdateCondition;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class YanaApiAppUpdateModule {
  @Provides
  @Singleton
  IErrorInterceptor provideErrorHandler(
      VersionCheckErrorHandler errorHandler) {
    return errorHandler;
  }
  @Provides
  @Singleton
  VersionCheckErrorHandler provideVersionCheckErrorHandler(
      final AppUpdateCondition appUpdateCondition,
      final INetworkStatusProvider networkStatusProvider) {
    return new VersionCheckErrorHandler(appUpdateCondition, networkStatusProvider);
  }
  @Provides
  @Singleton
  AppUpdateCondition provideAppUpdateErrorResponseMatcher(Moshi moshi,
                                                          @Named("APP_UPDATE_STRING_VALUE_CONFIG")
                                                          String appUpdateIndicatorValue) {
    return new ErrorMessageAppUpdateCondition(moshi, appUpdateIndicatorValue);
  }
}
