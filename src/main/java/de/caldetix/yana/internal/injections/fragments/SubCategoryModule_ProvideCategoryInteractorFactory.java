/*
 * Builds an ICategoryChangeInteractor from an ICategoryDataModel and a category Id by handing both
 * to SubCategoryModule.provideCategoryInteractor. On every get() both inputs are read fresh from
 * their providers. The module's result is returned after a null check. Nothing is stored between
 * calls, so each get() yields whatever the module builds from the providers' current values.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.interfaces.ICategoryChangeInteractor;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;

import javax.inject.Provider;

public final class SubCategoryModule_ProvideCategoryInteractorFactory implements Factory<ICategoryChangeInteractor> {
  private final SubCategoryModule module;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<Id> categoryIdProvider;

  public SubCategoryModule_ProvideCategoryInteractorFactory(SubCategoryModule module, Provider<ICategoryDataModel> categoryDataModelProvider, Provider<Id> categoryIdProvider) {
    this.module = module;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public ICategoryChangeInteractor get() {
    // Arguments are evaluated left to right, so categoryDataModelProvider is read before
    // categoryIdProvider; a failure in the first means the id is never requested.
    return provideCategoryInteractor(module, categoryDataModelProvider.get(), categoryIdProvider.get());
  }

  public static SubCategoryModule_ProvideCategoryInteractorFactory create(SubCategoryModule module, Provider<ICategoryDataModel> categoryDataModelProvider, Provider<Id> categoryIdProvider) {
    return new SubCategoryModule_ProvideCategoryInteractorFactory(module, categoryDataModelProvider, categoryIdProvider);
  }

  public static ICategoryChangeInteractor provideCategoryInteractor(SubCategoryModule instance, ICategoryDataModel categoryDataModel, Id categoryId) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideCategoryInteractor(categoryDataModel, categoryId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
