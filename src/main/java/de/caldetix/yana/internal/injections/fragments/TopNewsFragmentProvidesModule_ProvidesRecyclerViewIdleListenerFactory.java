/*
 * Turns the providesRecyclerViewIdleListener method of TopNewsFragmentProvidesModule into a Dagger
 * Factory. It keeps the module instance and a Provider of ISchedulers. get() resolves the
 * schedulers and calls the static helper, which invokes the module method and rejects a null
 * result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.viewpager.RecyclerViewIdleListener;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesRecyclerViewIdleListenerFactory implements Factory<RecyclerViewIdleListener> {
  private final TopNewsFragmentProvidesModule module;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsFragmentProvidesModule_ProvidesRecyclerViewIdleListenerFactory(
      TopNewsFragmentProvidesModule module, Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecyclerViewIdleListener get() {
    // Each call invokes the module method again; this factory caches nothing between calls.
    return providesRecyclerViewIdleListener(module, schedulersProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesRecyclerViewIdleListenerFactory create(
      TopNewsFragmentProvidesModule module, Provider<ISchedulers> schedulersProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesRecyclerViewIdleListenerFactory(module, schedulersProvider);
  }

  public static RecyclerViewIdleListener providesRecyclerViewIdleListener(
      TopNewsFragmentProvidesModule instance, ISchedulers schedulers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing listener therefore fails at injection time rather than later, when the listener is
    // used.
    return Preconditions.checkNotNullFromProvides(instance.providesRecyclerViewIdleListener(schedulers));
  }
}
