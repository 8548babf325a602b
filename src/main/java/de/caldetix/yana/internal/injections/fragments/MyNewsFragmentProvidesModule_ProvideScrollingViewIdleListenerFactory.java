/*
 * Supplies a RecyclerViewIdleListener that MyNewsFragmentProvidesModule builds from an
 * ISchedulers. get() resolves the schedulers from their Provider and hands them to the static
 * helper. That helper calls the module and throws NullPointerException when the module returns
 * null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.viewpager.RecyclerViewIdleListener;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideScrollingViewIdleListenerFactory
    implements Factory<RecyclerViewIdleListener> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Resolved once per get(); whether each call sees the same schedulers object depends on this
   * Provider.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public MyNewsFragmentProvidesModule_ProvideScrollingViewIdleListenerFactory(
      MyNewsFragmentProvidesModule module,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecyclerViewIdleListener get() {
    return provideScrollingViewIdleListener(module, schedulersProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideScrollingViewIdleListenerFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsFragmentProvidesModule_ProvideScrollingViewIdleListenerFactory(
        module, schedulersProvider);
  }

  public static RecyclerViewIdleListener provideScrollingViewIdleListener(
      MyNewsFragmentProvidesModule instance, ISchedulers schedulers) {
    // checkNotNull returns the listener unchanged when present, so callers never have to test for
    // null.
    return Preconditions.checkNotNull(
        instance.provideScrollingViewIdleListener(schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
