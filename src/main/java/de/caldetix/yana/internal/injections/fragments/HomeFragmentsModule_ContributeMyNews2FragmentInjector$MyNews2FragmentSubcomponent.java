/*
 * Declares the Dagger Android subcomponent that injects a MyNews2Fragment, together with the
 * Factory that builds it for a given fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.mynews.ui.MyNews2Fragment;

public interface HomeFragmentsModule_ContributeMyNews2FragmentInjector$MyNews2FragmentSubcomponent
    extends AndroidInjector<MyNews2Fragment> {
  interface Factory extends AndroidInjector.Factory<MyNews2Fragment> {}
}
