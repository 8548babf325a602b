/*
 * Builds GetSelectedTranslatedInterestsCase objects for Dagger: the factory keeps one Provider per
 * constructor dependency, and get resolves all three and passes them to newInstance. create is a
 * static wrapper around the constructor, and newInstance builds the use case straight from
 * already-resolved values.
 */
package de.caldetix.yana.profile.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;

import javax.inject.Provider;

public final class GetSelectedTranslatedInterestsCase_Factory implements Factory<GetSelectedTranslatedInterestsCase> {
  private final Provider<ICategoryDataModel> categoriesProvider;

  private final Provider<ICategoryTranslationProvider> translatorProvider;

  private final Provider<IDataModel> dataProvider;

  public GetSelectedTranslatedInterestsCase_Factory(
      Provider<ICategoryDataModel> categoriesProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<IDataModel> dataProvider) {
    this.categoriesProvider = categoriesProvider;
    this.translatorProvider = translatorProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public GetSelectedTranslatedInterestsCase get() {
    // The providers are asked on every get call, in constructor order (categories, translator,
    // data), so whether instances are shared between use cases depends on each Provider's scope.
    return newInstance(categoriesProvider.get(), translatorProvider.get(), dataProvider.get());
  }

  public static GetSelectedTranslatedInterestsCase_Factory create(
      Provider<ICategoryDataModel> categoriesProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<IDataModel> dataProvider) {
    return new GetSelectedTranslatedInterestsCase_Factory(categoriesProvider, translatorProvider, dataProvider);
  }

  public static GetSelectedTranslatedInterestsCase newInstance(ICategoryDataModel categories,
      ICategoryTranslationProvider translator, IDataModel data) {
    return new GetSelectedTranslatedInterestsCase(categories, translator, data);
  }
}
