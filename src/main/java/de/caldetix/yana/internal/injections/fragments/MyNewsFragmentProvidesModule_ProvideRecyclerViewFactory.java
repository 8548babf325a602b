/*
 * Supplies the RecyclerView that MyNewsFragmentProvidesModule obtains from the wrapped fragment.
 * Each get() resolves the fragment wrapper and asks the module for the view. It throws
 * NullPointerException if none comes back.
 */
package de.caldetix.yana.internal.injections.fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideRecyclerViewFactory
    implements Factory<RecyclerView> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Provider of the wrapped Fragment; it is queried only inside get(), so creating this factory
   * does not touch the fragment.
   */
  private final Provider<IWrapper<Fragment>> myNewsFragmentProvider;

  public MyNewsFragmentProvidesModule_ProvideRecyclerViewFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> myNewsFragmentProvider) {
    this.module = module;
    this.myNewsFragmentProvider = myNewsFragmentProvider;
  }

  @Override
  public RecyclerView get() {
    return provideRecyclerView(module, myNewsFragmentProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideRecyclerViewFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> myNewsFragmentProvider) {
    return new MyNewsFragmentProvidesModule_ProvideRecyclerViewFactory(
        module, myNewsFragmentProvider);
  }

  public static RecyclerView provideRecyclerView(
      MyNewsFragmentProvidesModule instance, IWrapper<Fragment> fragment) {
    // A null RecyclerView from the module becomes a NullPointerException with the message below
    // instead of a null result.
    return Preconditions.checkNotNull(
        instance.provideRecyclerView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
