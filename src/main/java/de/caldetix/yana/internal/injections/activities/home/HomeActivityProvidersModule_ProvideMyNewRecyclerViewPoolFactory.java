/*
 * Supplies a RecyclerView.RecycledViewPool from the module's provideMyNewRecyclerViewPool and has
 * no dependencies of its own. The factory keeps no pool, so each get() asks the module again, and
 * whether callers share one pool depends on what that method returns.
 */
package de.caldetix.yana.internal.injections.activities.home;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final HomeActivityProvidersModule module;

  public HomeActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory(
      HomeActivityProvidersModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideMyNewRecyclerViewPool(module);
  }

  public static HomeActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory create(
      HomeActivityProvidersModule module) {
    return new HomeActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool provideMyNewRecyclerViewPool(
      HomeActivityProvidersModule instance) {
    // A null pool makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.provideMyNewRecyclerViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
