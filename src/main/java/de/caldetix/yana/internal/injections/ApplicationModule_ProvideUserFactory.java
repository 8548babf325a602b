/*
 * Supplies a User built by ApplicationModule.provideUser from an IDataModel. get() resolves the
 * data model from its provider and delegates to the static method, which adds the null check.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideUser.
 */
public final class ApplicationModule_ProvideUserFactory implements Factory<User> {
  private final ApplicationModule module;

  private final Provider<IDataModel> dataModelProvider;

  public ApplicationModule_ProvideUserFactory(ApplicationModule module, Provider<IDataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public User get() {
    // The data model is fetched and the module method run again on every call, as this factory
    // stores no User.
    return provideUser(module, dataModelProvider.get());
  }

  public static ApplicationModule_ProvideUserFactory create(ApplicationModule module, Provider<IDataModel> dataModelProvider) {
    return new ApplicationModule_ProvideUserFactory(module, dataModelProvider);
  }

  public static User provideUser(ApplicationModule instance, IDataModel dataModel) {
    // A null User from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(dataModel));
  }
}
