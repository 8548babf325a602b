package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.stream.ui.StreamActivity;

/**
 * Injects members into a StreamActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent extends AndroidInjector<StreamActivity> {
  interface Factory extends AndroidInjector.Factory<StreamActivity> {}
}
