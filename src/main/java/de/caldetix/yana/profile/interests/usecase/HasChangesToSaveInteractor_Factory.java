/*
 * Supplies HasChangesToSaveInteractor objects, each built from the category data model that a
 * single provider returns when get() is called.
 */
package de.caldetix.yana.profile.interests.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class HasChangesToSaveInteractor_Factory implements Factory<HasChangesToSaveInteractor> {
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public HasChangesToSaveInteractor_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  /**
   * Nothing is cached here: each call resolves the provider again and constructs a new interactor,
   * so its lifetime depends on the component binding.
   */
  @Override
  public HasChangesToSaveInteractor get() {
    return newInstance(categoryDataModelProvider.get());
  }

  public static HasChangesToSaveInteractor_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    return new HasChangesToSaveInteractor_Factory(categoryDataModelProvider);
  }

  public static HasChangesToSaveInteractor newInstance(ICategoryDataModel categoryDataModel) {
    return new HasChangesToSaveInteractor(categoryDataModel);
  }
}
