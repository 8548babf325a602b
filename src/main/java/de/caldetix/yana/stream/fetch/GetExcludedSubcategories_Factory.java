/*
 * Dagger factory that builds GetExcludedSubcategories from an ICategoryDataModel provider. get
 * asks the provider for a model on each call and passes it to newInstance, so each call yields a
 * new GetExcludedSubcategories. create only wraps the provider, and newInstance can be called
 * directly with a ready model.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class GetExcludedSubcategories_Factory implements Factory<GetExcludedSubcategories> {
  private final Provider<ICategoryDataModel> categoryModelProvider;

  public GetExcludedSubcategories_Factory(
      Provider<ICategoryDataModel> categoryModelProvider) {
    this.categoryModelProvider = categoryModelProvider;
  }

  @Override
  public GetExcludedSubcategories get() {
    return newInstance(categoryModelProvider.get());
  }

  public static GetExcludedSubcategories_Factory create(
      Provider<ICategoryDataModel> categoryModelProvider) {
    return new GetExcludedSubcategories_Factory(categoryModelProvider);
  }

  public static GetExcludedSubcategories newInstance(ICategoryDataModel categoryModel) {
    return new GetExcludedSubcategories(categoryModel);
  }
}
