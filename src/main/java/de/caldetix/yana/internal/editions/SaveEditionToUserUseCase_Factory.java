/*
 * Builds SaveEditionToUserUseCase from an IDataModel: create() makes a new factory each call, and
 * get() fetches the data model from its provider and hands it to newInstance, which can also be
 * called directly with a ready data model.
 */
package de.caldetix.yana.internal.editions;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;

import javax.inject.Provider;

public final class SaveEditionToUserUseCase_Factory implements Factory<SaveEditionToUserUseCase> {
  private final Provider<IDataModel> dataModelProvider;

  public SaveEditionToUserUseCase_Factory(Provider<IDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public SaveEditionToUserUseCase get() {
    return newInstance(dataModelProvider.get());
  }

  public static SaveEditionToUserUseCase_Factory create(Provider<IDataModel> dataModelProvider) {
    return new SaveEditionToUserUseCase_Factory(dataModelProvider);
  }

  public static SaveEditionToUserUseCase newInstance(IDataModel dataModel) {
    return new SaveEditionToUserUseCase(dataModel);
  }
}
