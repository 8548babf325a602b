/*
 * Dagger factory for ILabelProvider. get() obtains a LabelProvider from its provider and passes it
 * to ResourcesModule.providesLabelProvider, then returns the module's result after a null check.
 * The LabelProvider lookup and the module call both happen again on every get().
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.LabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;

import javax.inject.Provider;

public final class ResourcesModule_ProvidesLabelProviderFactory
    implements Factory<ILabelProvider> {
  private final ResourcesModule module;

  private final Provider<LabelProvider> labelProvider;

  public ResourcesModule_ProvidesLabelProviderFactory(
      ResourcesModule module, Provider<LabelProvider> labelProvider) {
    this.module = module;
    this.labelProvider = labelProvider;
  }

  @Override
  public ILabelProvider get() {
    // The LabelProvider is resolved before the module method runs, so any failure while building
    // it surfaces first.
    return providesLabelProvider(module, labelProvider.get());
  }

  public static ResourcesModule_ProvidesLabelProviderFactory create(
      ResourcesModule module, Provider<LabelProvider> labelProvider) {
    return new ResourcesModule_ProvidesLabelProviderFactory(module, labelProvider);
  }

  public static ILabelProvider providesLabelProvider(
      ResourcesModule instance, LabelProvider labelProvider) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so a missing ILabelProvider fails at injection time.
    return Preconditions.checkNotNull(
        instance.providesLabelProvider(labelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
