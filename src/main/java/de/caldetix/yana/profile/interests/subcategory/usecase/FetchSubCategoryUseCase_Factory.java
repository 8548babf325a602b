/*
 * Supplies FetchSubCategoryUseCase instances wired to a category data model, a general data model
 * and a category translation provider. Each get() resolves the three providers in that order and
 * hands the results to newInstance, which invokes the constructor. create stores the providers
 * unresolved, so lookup happens on every get() call rather than when the factory is built.
 */
package de.caldetix.yana.profile.interests.subcategory.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;

import javax.inject.Provider;

public final class FetchSubCategoryUseCase_Factory implements Factory<FetchSubCategoryUseCase> {
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * Named after the dependency instead of carrying the Provider suffix the other fields use; it is
   * still a Provider and is resolved on each get().
   */
  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  public FetchSubCategoryUseCase_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.categoryTranslationProvider = categoryTranslationProvider;
  }

  @Override
  public FetchSubCategoryUseCase get() {
    return newInstance(categoryDataModelProvider.get(), dataModelProvider.get(), categoryTranslationProvider.get());
  }

  public static FetchSubCategoryUseCase_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider) {
    return new FetchSubCategoryUseCase_Factory(categoryDataModelProvider, dataModelProvider, categoryTranslationProvider);
  }

  public static FetchSubCategoryUseCase newInstance(ICategoryDataModel categoryDataModel,
      IDataModel dataModel, ICategoryTranslationProvider categoryTranslationProvider) {
    return new FetchSubCategoryUseCase(categoryDataModel, dataModel, categoryTranslationProvider);
  }
}
