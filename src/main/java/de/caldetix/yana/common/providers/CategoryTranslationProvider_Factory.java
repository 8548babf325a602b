/*
 * Dagger factory for CategoryTranslationProvider, holding providers for the general data model and
 * the category data model. The get method resolves both and delegates to newInstance, which calls
 * the injected constructor. The create method builds the factory for generated component code.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class CategoryTranslationProvider_Factory
    implements Factory<CategoryTranslationProvider> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public CategoryTranslationProvider_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.dataModelProvider = dataModelProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public CategoryTranslationProvider get() {
    // Both providers are resolved on every get, and the result is a new instance each time.
    return newInstance(dataModelProvider.get(), categoryDataModelProvider.get());
  }

  public static CategoryTranslationProvider_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    // Only wraps the providers; nothing is resolved until get is called, so creation order of
    // dependencies is deferred.
    return new CategoryTranslationProvider_Factory(dataModelProvider, categoryDataModelProvider);
  }

  public static CategoryTranslationProvider newInstance(
      IDataModel dataModel, ICategoryDataModel categoryDataModel) {
    return new CategoryTranslationProvider(dataModel, categoryDataModel);
  }
}
