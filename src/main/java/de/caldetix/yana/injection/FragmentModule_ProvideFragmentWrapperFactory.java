/*
 * Dagger factory that takes an IWrapper of Fragment from a FragmentModule instance instead of
 * calling a constructor.
 */
package de.caldetix.yana.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

public final class FragmentModule_ProvideFragmentWrapperFactory implements Factory<IWrapper<Fragment>> {
  /**
   * The module instance is kept for the factory's lifetime, and each get call is answered by it.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentWrapperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public IWrapper<Fragment> get() {
    // Calls the module method on every get. Whether the same wrapper comes back each time is up to
    // FragmentModule.
    return provideFragmentWrapper(module);
  }

  public static FragmentModule_ProvideFragmentWrapperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentWrapperFactory(module);
  }

  public static IWrapper<Fragment> provideFragmentWrapper(FragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentWrapper());
  }
}
