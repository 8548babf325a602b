/*
 * Builds ActivityMviBinder for Dagger from a provider of ISchedulers. StateParam, and Result as an
 * IResult of that state, only type the factory and the binder it returns; no value of either type
 * passes through. Each get() builds a new binder with the schedulers read from the provider at
 * that moment.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ActivityMviBinder_Factory<StateParam extends State, Result extends IResult<StateParam>> implements Factory<ActivityMviBinder<StateParam, Result>> {
  private final Provider<ISchedulers> schedulersProvider;

  public ActivityMviBinder_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ActivityMviBinder<StateParam, Result> get() {
    return newInstance(schedulersProvider.get());
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> ActivityMviBinder_Factory<StateParam, Result> create(
      Provider<ISchedulers> schedulersProvider) {
    return new ActivityMviBinder_Factory<>(schedulersProvider);
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> ActivityMviBinder<StateParam, Result> newInstance(
      ISchedulers schedulers) {
    return new ActivityMviBinder<StateParam, Result>(schedulers);
  }
}
