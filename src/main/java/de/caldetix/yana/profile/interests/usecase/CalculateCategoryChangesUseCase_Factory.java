/*
 * Creates CalculateCategoryChangesUseCase objects from one provider of the category data model,
 * resolving it on every get() call and passing the result to the constructor through newInstance.
 */
package de.caldetix.yana.profile.interests.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class CalculateCategoryChangesUseCase_Factory implements Factory<CalculateCategoryChangesUseCase> {
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public CalculateCategoryChangesUseCase_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public CalculateCategoryChangesUseCase get() {
    return newInstance(categoryDataModelProvider.get());
  }

  public static CalculateCategoryChangesUseCase_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    return new CalculateCategoryChangesUseCase_Factory(categoryDataModelProvider);
  }

  /**
   * Direct construction path for callers that already hold a category data model and need no
   * provider in between.
   */
  public static CalculateCategoryChangesUseCase newInstance(
      ICategoryDataModel categoryDataModel) {
    return new CalculateCategoryChangesUseCase(categoryDataModel);
  }
}
