/*
 * Supplies the label-field use case to Dagger from three dependencies: a category translation
 * provider, the resources and a label provider. get() draws one value from each stored provider,
 * in that order, and forwards them through newInstance() to the constructor. create() builds the
 * factory, and newInstance() constructs the use case directly from values the caller already
 * holds.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyResources;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;

import javax.inject.Provider;

public final class BixbyLabelFieldUseCase_Factory implements Factory<BixbyLabelFieldUseCase> {
  /**
   * This field holds a Provider of the translation provider, and its get() yields the object the
   * constructor receives.
   */
  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  private final Provider<IBixbyResources> bixbyResourcesProvider;

  private final Provider<ILabelProvider> labelProvider;

  public BixbyLabelFieldUseCase_Factory(
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IBixbyResources> bixbyResourcesProvider,
      Provider<ILabelProvider> labelProvider) {
    this.categoryTranslationProvider = categoryTranslationProvider;
    this.bixbyResourcesProvider = bixbyResourcesProvider;
    this.labelProvider = labelProvider;
  }

  @Override
  public BixbyLabelFieldUseCase get() {
    // Each call yields a new use case, and nothing is cached here.
    return newInstance(
        categoryTranslationProvider.get(), bixbyResourcesProvider.get(), labelProvider.get());
  }

  public static BixbyLabelFieldUseCase_Factory create(
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IBixbyResources> bixbyResourcesProvider,
      Provider<ILabelProvider> labelProvider) {
    return new BixbyLabelFieldUseCase_Factory(
        categoryTranslationProvider, bixbyResourcesProvider, labelProvider);
  }

  public static BixbyLabelFieldUseCase newInstance(
      ICategoryTranslationProvider categoryTranslationProvider,
      IBixbyResources bixbyResources,
      ILabelProvider labelProvider) {
    return new BixbyLabelFieldUseCase(
        categoryTranslationProvider, bixbyResources, labelProvider);
  }
}
