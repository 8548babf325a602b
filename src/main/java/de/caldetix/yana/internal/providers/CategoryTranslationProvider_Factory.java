package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

/**
 * A Dagger Factory creating a new CategoryTranslationProvider on each get(). The data model and
 * category data model are resolved from their Providers only at that time; create() is a static
 * wrapper around the constructor.
 */
public final class CategoryTranslationProvider_Factory implements Factory<CategoryTranslationProvider> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public CategoryTranslationProvider_Factory(Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.dataModelProvider = dataModelProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public CategoryTranslationProvider get() {
    return new CategoryTranslationProvider(dataModelProvider.get(), categoryDataModelProvider.get());
  }

  public static CategoryTranslationProvider_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    return new CategoryTranslationProvider_Factory(dataModelProvider, categoryDataModelProvider);
  }
}
