/*
 * Supplies IAppOpenAd straight from ApplicationModule.appOpenAd. That method takes no
 * dependencies, so the factory holds only the module and every get() is a plain delegation.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd;

/**
 * Dagger factory for ApplicationModule.appOpenAd.
 */
public final class ApplicationModule_AppOpenAdFactory implements Factory<IAppOpenAd> {
  private final ApplicationModule module;

  public ApplicationModule_AppOpenAdFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IAppOpenAd get() {
    return appOpenAd(module);
  }

  public static ApplicationModule_AppOpenAdFactory create(ApplicationModule module) {
    return new ApplicationModule_AppOpenAdFactory(module);
  }

  public static IAppOpenAd appOpenAd(ApplicationModule instance) {
    // A null from the module method becomes a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.appOpenAd());
  }
}
