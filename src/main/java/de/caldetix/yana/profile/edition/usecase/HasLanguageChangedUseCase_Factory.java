/*
 * Creates HasLanguageChangedUseCase objects for Dagger by keeping a provider of the data model
 * and, on each get, handing one IDataModel from it to the constructor through newInstance.
 */
package de.caldetix.yana.profile.edition.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;

import javax.inject.Provider;

public final class HasLanguageChangedUseCase_Factory implements Factory<HasLanguageChangedUseCase> {
  private final Provider<IDataModel> dataModelProvider;

  public HasLanguageChangedUseCase_Factory(Provider<IDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public HasLanguageChangedUseCase get() {
    // Each call builds a new use case, and the provider is asked for its data model every time, so
    // whether two instances share one model depends on how that provider is scoped.
    return newInstance(dataModelProvider.get());
  }

  public static HasLanguageChangedUseCase_Factory create(
      Provider<IDataModel> dataModelProvider) {
    return new HasLanguageChangedUseCase_Factory(dataModelProvider);
  }

  public static HasLanguageChangedUseCase newInstance(IDataModel dataModel) {
    return new HasLanguageChangedUseCase(dataModel);
  }
}
