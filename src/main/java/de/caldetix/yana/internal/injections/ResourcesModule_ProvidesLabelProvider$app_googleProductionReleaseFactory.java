/*
 * Supplies an ILabelProvider by resolving a concrete LabelProvider and passing it to
 * ResourcesModule.INSTANCE.providesLabelProvider$app_googleProductionRelease. Unlike the Label
 * factories, it depends on a provider, so create() builds a new factory each time rather than
 * sharing one.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.LabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ResourcesModule.providesLabelProvider.
 */
public final class ResourcesModule_ProvidesLabelProvider$app_googleProductionReleaseFactory implements Factory<ILabelProvider> {
  /**
   * Held as a provider, so the LabelProvider is not resolved until get() runs.
   */
  private final Provider<LabelProvider> labelProviderProvider;

  public ResourcesModule_ProvidesLabelProvider$app_googleProductionReleaseFactory(Provider<LabelProvider> labelProviderProvider) {
    this.labelProviderProvider = labelProviderProvider;
  }

  @Override
  public ILabelProvider get() {
    // Resolves the LabelProvider again and reruns the module method on every call; no result is
    // kept.
    return providesLabelProvider$app_googleProductionRelease(labelProviderProvider.get());
  }

  public static ResourcesModule_ProvidesLabelProvider$app_googleProductionReleaseFactory create(Provider<LabelProvider> labelProviderProvider) {
    return new ResourcesModule_ProvidesLabelProvider$app_googleProductionReleaseFactory(labelProviderProvider);
  }

  public static ILabelProvider providesLabelProvider$app_googleProductionRelease(LabelProvider labelProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesLabelProvider$app_googleProductionRelease(labelProvider));
  }
}
