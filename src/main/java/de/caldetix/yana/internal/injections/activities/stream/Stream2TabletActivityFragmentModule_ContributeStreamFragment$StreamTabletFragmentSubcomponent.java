/*
 * Subcomponent contract through which dagger.android injects StreamTabletFragment. The nested
 * Factory yields an AndroidInjector bound to one fragment instance.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.android.AndroidInjector;

import de.caldetix.yana.stream.ui.StreamTabletFragment;

public interface Stream2TabletActivityFragmentModule_ContributeStreamFragment$StreamTabletFragmentSubcomponent extends AndroidInjector<StreamTabletFragment> {
  interface Factory extends AndroidInjector.Factory<StreamTabletFragment> {}
}
