package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.webviewarticle.ui.BrowserActivity;

/**
 * Injects members into a BrowserActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent extends AndroidInjector<BrowserActivity> {
  interface Factory extends AndroidInjector.Factory<BrowserActivity> {}
}
