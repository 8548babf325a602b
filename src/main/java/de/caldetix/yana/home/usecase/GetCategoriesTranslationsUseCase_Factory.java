/*
 * Supplies GetCategoriesTranslationsUseCase instances to dependency injection. It holds two
 * Providers and resolves both only inside get(), then passes the results to the use case
 * constructor.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class GetCategoriesTranslationsUseCase_Factory implements Factory<GetCategoriesTranslationsUseCase> {
  private final Provider<IDataModel> dataModelProvider;
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public GetCategoriesTranslationsUseCase_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {  
    // The providers are stored without being resolved, so creating this factory creates neither
    // data model.
    this.dataModelProvider = dataModelProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public GetCategoriesTranslationsUseCase get() {  
    // Arguments must follow the constructor's order, IDataModel first and then ICategoryDataModel;
    // each call returns a new use case.
    return new GetCategoriesTranslationsUseCase(dataModelProvider.get(), categoryDataModelProvider.get());
  }

  public static GetCategoriesTranslationsUseCase_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {  
    // Same parameter order as the constructor.
    return new GetCategoriesTranslationsUseCase_Factory(dataModelProvider, categoryDataModelProvider);
  }
}
