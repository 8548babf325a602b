/*
 * Builds FragmentMviBinder for Dagger, needing only a provider of ISchedulers. StateParam, and
 * Result as an IResult of that state, exist only to type the factory and the binder. create()
 * infers them with the diamond operator, while newInstance() states them explicitly. Every get()
 * builds a new binder with the schedulers read from the provider at that moment.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentMviBinder_Factory<StateParam extends State, Result extends IResult<StateParam>> implements Factory<FragmentMviBinder<StateParam, Result>> {
  private final Provider<ISchedulers> schedulersProvider;

  public FragmentMviBinder_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FragmentMviBinder<StateParam, Result> get() {
    return newInstance(schedulersProvider.get());
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> FragmentMviBinder_Factory<StateParam, Result> create(
      Provider<ISchedulers> schedulersProvider) {
    return new FragmentMviBinder_Factory<>(schedulersProvider);
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> FragmentMviBinder<StateParam, Result> newInstance(
      ISchedulers schedulers) {
    return new FragmentMviBinder<StateParam, Result>(schedulers);
  }
}
