/*
 * Supplies a RecyclerView.RecycledViewPool from a static module method through one shared, lazily
 * created factory instance.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override 
  public RecyclerView.RecycledViewPool get() {
    return provideMyNewRecyclerViewPool();
  }

  public static StreamActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory create() {
    // No providers are needed, so the one instance held by the holder class serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool provideMyNewRecyclerViewPool() {
    // Whether each call yields a new pool depends on the module method; this wrapper only turns a
    // null result into a NullPointerException.
    return Preconditions.checkNotNull(StreamActivityProvidersModule.provideMyNewRecyclerViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final StreamActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory INSTANCE = new StreamActivityProvidersModule_ProvideMyNewRecyclerViewPoolFactory();
  }
}
