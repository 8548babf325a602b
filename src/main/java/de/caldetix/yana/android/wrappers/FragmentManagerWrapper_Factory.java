/*
 * Builds FragmentManagerWrapper instances for dependency injection by resolving an
 * IWrapper<FragmentManager> from the stored Provider each time get() is called.
 */
package de.caldetix.yana.android.wrappers;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class FragmentManagerWrapper_Factory implements Factory<FragmentManagerWrapper> {
  private final Provider<IWrapper<FragmentManager>> fragmentManagerProvider;

  public FragmentManagerWrapper_Factory(Provider<IWrapper<FragmentManager>> fragmentManagerProvider) {  
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManagerWrapper get() {  
    // Each call asks the provider again and returns a new wrapper; this factory keeps no instance
    // of its own.
    return new FragmentManagerWrapper(fragmentManagerProvider.get());
  }

  /**
   * Static shortcut that behaves exactly like the constructor.
   */
  public static FragmentManagerWrapper_Factory create(Provider<IWrapper<FragmentManager>> fragmentManagerProvider) {  
    return new FragmentManagerWrapper_Factory(fragmentManagerProvider);
  }
}
