/*
 * Supplies CopyUserIdProcessor instances to a Dagger graph from providers of ICopyProvider,
 * IDataModel and ISchedulers; create stores the providers and get resolves them into a new
 * processor via newInstance.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ICopyProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class CopyUserIdProcessor_Factory implements Factory<CopyUserIdProcessor> {
  /**
   * The field name matches the provided interface ICopyProvider, but the field holds a
   * javax.inject.Provider around it, not the ICopyProvider itself.
   */
  private final Provider<ICopyProvider> copyProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public CopyUserIdProcessor_Factory(Provider<ICopyProvider> copyProvider,
      Provider<IDataModel> dataModelProvider, Provider<ISchedulers> schedulersProvider) {
    this.copyProvider = copyProvider;
    this.dataModelProvider = dataModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CopyUserIdProcessor get() {
    // Resolves the copy provider, data model and schedulers in constructor order and builds a new
    // processor on each call.
    return newInstance(copyProvider.get(), dataModelProvider.get(), schedulersProvider.get());
  }

  public static CopyUserIdProcessor_Factory create(Provider<ICopyProvider> copyProvider,
      Provider<IDataModel> dataModelProvider, Provider<ISchedulers> schedulersProvider) {
    return new CopyUserIdProcessor_Factory(copyProvider, dataModelProvider, schedulersProvider);
  }

  public static CopyUserIdProcessor newInstance(ICopyProvider copyProvider,
      IDataModel dataModel, ISchedulers schedulers) {
    return new CopyUserIdProcessor(copyProvider, dataModel, schedulers);
  }
}
