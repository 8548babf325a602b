/*
 * Supplies GetExcludedCategoriesUseCase objects from two dependencies resolved on demand: a
 * category data model and a general data model. The constructor and create keep only the
 * providers. Each get resolves both and passes them to newInstance, category model first, which
 * builds a new use case every time.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class GetExcludedCategoriesUseCase_Factory
    implements Factory<GetExcludedCategoriesUseCase> {
  private final Provider<ICategoryDataModel> categoryModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  public GetExcludedCategoriesUseCase_Factory(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IDataModel> dataModelProvider) {
    this.categoryModelProvider = categoryModelProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public GetExcludedCategoriesUseCase get() {
    return newInstance(categoryModelProvider.get(), dataModelProvider.get());
  }

  public static GetExcludedCategoriesUseCase_Factory create(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IDataModel> dataModelProvider) {
    return new GetExcludedCategoriesUseCase_Factory(categoryModelProvider, dataModelProvider);
  }

  /**
   * Builds the use case directly from models that are already resolved, bypassing both providers.
   */
  public static GetExcludedCategoriesUseCase newInstance(ICategoryDataModel categoryModel,
      IDataModel dataModel) {
    return new GetExcludedCategoriesUseCase(categoryModel, dataModel);
  }
}
