/*
 * Builds DisplayablesInteractor objects from a single ISchedulers Provider, resolving it inside
 * get and passing the result to newInstance, which calls the constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class DisplayablesInteractor_Factory implements Factory<DisplayablesInteractor> {
  private final Provider<ISchedulers> schedulersProvider;

  public DisplayablesInteractor_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new DisplayablesInteractor on each call, each built with whatever ISchedulers the
   * Provider returns at that moment.
   */
  @Override
  public DisplayablesInteractor get() {
    return newInstance(schedulersProvider.get());
  }

  public static DisplayablesInteractor_Factory create(Provider<ISchedulers> schedulersProvider) {
    return new DisplayablesInteractor_Factory(schedulersProvider);
  }

  public static DisplayablesInteractor newInstance(ISchedulers schedulers) {
    return new DisplayablesInteractor(schedulers);
  }
}
