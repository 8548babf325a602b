package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.SplashScreenActivity;

/**
 * Injects members into a SplashScreenActivity. Factory creates one injector per activity instance.
 */
public interface SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
  interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
}
