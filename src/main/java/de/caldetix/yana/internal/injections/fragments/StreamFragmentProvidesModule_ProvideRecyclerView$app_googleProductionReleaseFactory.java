/*
 * Supplies a RecyclerView by handing an IWrapper around a Fragment to StreamFragmentProvidesModule
 * and returning what the module produces. The wrapper is fetched from its Provider on every get(),
 * and the result is null-checked, so the module must produce a view whenever this factory is
 * asked.
 */
package de.caldetix.yana.internal.injections.fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideRecyclerView$app_googleProductionReleaseFactory implements Factory<RecyclerView> {
  private final StreamFragmentProvidesModule module;

  /**
   * Yields the wrapped Fragment. It is resolved lazily, so the wrapper only needs to exist when
   * get() is called.
   */
  private final Provider<IWrapper<Fragment>> streamFragmentProvider;

  public StreamFragmentProvidesModule_ProvideRecyclerView$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> streamFragmentProvider) {
    this.module = module;
    this.streamFragmentProvider = streamFragmentProvider;
  }

  @Override
  public RecyclerView get() {
    return provideRecyclerView$app_googleProductionRelease(module, streamFragmentProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideRecyclerView$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module,
      Provider<IWrapper<Fragment>> streamFragmentProvider) {
    return new StreamFragmentProvidesModule_ProvideRecyclerView$app_googleProductionReleaseFactory(module, streamFragmentProvider);
  }

  public static RecyclerView provideRecyclerView$app_googleProductionRelease(
      StreamFragmentProvidesModule instance, IWrapper<Fragment> streamFragment) {
    // A null RecyclerView from the module raises NullPointerException here, rather than surfacing
    // later at the injection site.
    return Preconditions.checkNotNull(instance.provideRecyclerView$app_googleProductionRelease(streamFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
