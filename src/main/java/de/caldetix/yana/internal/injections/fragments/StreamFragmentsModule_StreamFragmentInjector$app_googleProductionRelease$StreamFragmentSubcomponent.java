/*
 * Declares an AndroidInjector for StreamFragment, plus a nested
 * AndroidInjector.Factory<StreamFragment> through which such injectors are created.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.stream.StreamFragment;

public interface StreamFragmentsModule_StreamFragmentInjector$app_googleProductionRelease$StreamFragmentSubcomponent extends AndroidInjector<StreamFragment> {
    public interface Factory extends AndroidInjector.Factory<StreamFragment> {
    }
}
