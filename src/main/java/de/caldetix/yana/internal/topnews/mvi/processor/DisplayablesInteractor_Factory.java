/*
 * Supplies DisplayablesInteractor through Dagger's Factory: get() resolves the ISchedulers
 * Provider and constructs a new interactor each time.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class DisplayablesInteractor_Factory implements Factory<DisplayablesInteractor> {
  private final Provider<ISchedulers> schedulersProvider;

  public DisplayablesInteractor_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Because this class implements Factory<DisplayablesInteractor>, it can serve as the
   * DisplayablesInteractor Provider that GetDisplayablesTopNewsProcessor_Factory takes.
   */
  @Override
  public DisplayablesInteractor get() {
    return new DisplayablesInteractor(schedulersProvider.get());
  }

  public static DisplayablesInteractor_Factory create(Provider<ISchedulers> schedulersProvider) {
    return new DisplayablesInteractor_Factory(schedulersProvider);
  }
}
