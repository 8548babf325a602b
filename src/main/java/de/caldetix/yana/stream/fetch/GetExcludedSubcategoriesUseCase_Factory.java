/*
 * Supplies GetExcludedSubcategoriesUseCase objects from a category data model and a general data
 * model, both resolved only when requested. The constructor and create just hold the two
 * providers. On each get, both are resolved, category model first, and newInstance calls the use
 * case constructor, so every request returns a separate use case object.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class GetExcludedSubcategoriesUseCase_Factory
    implements Factory<GetExcludedSubcategoriesUseCase> {
  private final Provider<ICategoryDataModel> categoryModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  public GetExcludedSubcategoriesUseCase_Factory(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IDataModel> dataModelProvider) {
    this.categoryModelProvider = categoryModelProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public GetExcludedSubcategoriesUseCase get() {
    return newInstance(categoryModelProvider.get(), dataModelProvider.get());
  }

  public static GetExcludedSubcategoriesUseCase_Factory create(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IDataModel> dataModelProvider) {
    return new GetExcludedSubcategoriesUseCase_Factory(categoryModelProvider, dataModelProvider);
  }

  /**
   * Direct construction path for callers that already have both models; the providers are not
   * involved.
   */
  public static GetExcludedSubcategoriesUseCase newInstance(ICategoryDataModel categoryModel,
      IDataModel dataModel) {
    return new GetExcludedSubcategoriesUseCase(categoryModel, dataModel);
  }
}
