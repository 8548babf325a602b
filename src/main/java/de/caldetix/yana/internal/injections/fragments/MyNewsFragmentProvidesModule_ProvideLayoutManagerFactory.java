/*
 * Supplies an IWrapper<VerticalLayoutManager> built by MyNewsFragmentProvidesModule from the
 * wrapped fragment. get() resolves the fragment wrapper from its Provider and passes it to the
 * module. It throws NullPointerException if the module returns null.
 */
package de.caldetix.yana.internal.injections.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.ui.views.VerticalLayoutManager;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideLayoutManagerFactory
    implements Factory<IWrapper<VerticalLayoutManager>> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Yields the wrapped Fragment that the layout manager is built for; it is resolved again on each
   * get().
   */
  private final Provider<IWrapper<Fragment>> myNewsFragmentProvider;

  public MyNewsFragmentProvidesModule_ProvideLayoutManagerFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> myNewsFragmentProvider) {
    this.module = module;
    this.myNewsFragmentProvider = myNewsFragmentProvider;
  }

  @Override
  public IWrapper<VerticalLayoutManager> get() {
    return provideLayoutManager(module, myNewsFragmentProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideLayoutManagerFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> myNewsFragmentProvider) {
    return new MyNewsFragmentProvidesModule_ProvideLayoutManagerFactory(
        module, myNewsFragmentProvider);
  }

  public static IWrapper<VerticalLayoutManager> provideLayoutManager(
      MyNewsFragmentProvidesModule instance, IWrapper<Fragment> fragment) {
    // Only the returned wrapper is null-checked; the fragment argument is handed to the module
    // without any check here.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
