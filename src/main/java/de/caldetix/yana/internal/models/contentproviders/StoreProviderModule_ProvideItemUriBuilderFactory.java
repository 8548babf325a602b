/*
 * Supplies the IItemUriBuilder from StoreProviderModule to injection. Both get() and the static
 * provideItemUriBuilder call the module's no-argument method, and no value is cached between
 * calls.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;

public final class StoreProviderModule_ProvideItemUriBuilderFactory implements Factory<IItemUriBuilder> {
  private final StoreProviderModule module;

  public StoreProviderModule_ProvideItemUriBuilderFactory(StoreProviderModule module) {
    this.module = module;
  }

  @Override
  public IItemUriBuilder get() {
    return provideItemUriBuilder(module);
  }

  public static StoreProviderModule_ProvideItemUriBuilderFactory create(StoreProviderModule module) {
    return new StoreProviderModule_ProvideItemUriBuilderFactory(module);
  }

  public static IItemUriBuilder provideItemUriBuilder(StoreProviderModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideItemUriBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
