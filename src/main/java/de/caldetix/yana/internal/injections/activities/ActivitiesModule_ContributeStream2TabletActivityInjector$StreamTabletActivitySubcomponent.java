/*
 * Subcomponent contract through which dagger.android injects StreamTabletActivity. The nested
 * Factory yields an AndroidInjector bound to one activity instance.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.stream.ui.StreamTabletActivity;

public interface ActivitiesModule_ContributeStream2TabletActivityInjector$StreamTabletActivitySubcomponent extends AndroidInjector<StreamTabletActivity> {
  interface Factory extends AndroidInjector.Factory<StreamTabletActivity> {}
}
