/*
 * Builds RxPermissions from a wrapped Activity. get() takes the wrapper from its provider and
 * passes it through providesRxPermissions to BaseActivityProvidersModule.providesRxPermissions,
 * which creates the instance.
 */
package de.caldetix.yana.internal.injections.activities;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class BaseActivityProvidersModule_ProvidesRxPermissionsFactory implements Factory<RxPermissions> {
  private final BaseActivityProvidersModule module;

  private final Provider<IWrapper<Activity>> activityProvider;

  public BaseActivityProvidersModule_ProvidesRxPermissionsFactory(
      BaseActivityProvidersModule module, Provider<IWrapper<Activity>> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call resolves the activity wrapper again and asks the module for a result; no instance is
   * kept in this factory between calls.
   */
  @Override
  public RxPermissions get() {
    return providesRxPermissions(module, activityProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesRxPermissionsFactory create(
      BaseActivityProvidersModule module, Provider<IWrapper<Activity>> activityProvider) {
    return new BaseActivityProvidersModule_ProvidesRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions providesRxPermissions(BaseActivityProvidersModule instance,
      IWrapper<Activity> activityProvider) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.providesRxPermissions(activityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
