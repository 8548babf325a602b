/*
 * Builds AppNavigationProcessor objects for Dagger, keeping the processor's generic State and
 * result types. get() resolves the activity navigation and schedulers providers and passes both to
 * newInstance(), which calls the constructor with the same type arguments.
 */
package de.caldetix.yana.navigation;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

/**
 * S is the state type and R a result type bound to that same S, so one factory instance only ever
 * yields processors for one state/result pairing.
 */
public final class AppNavigationProcessor_Factory<S extends State, R extends IResult<S>>
    implements Factory<AppNavigationProcessor<S, R>> {
  private final Provider<IAppActivityNavigation> navigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public AppNavigationProcessor_Factory(Provider<IAppActivityNavigation> navigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.navigationProvider = navigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppNavigationProcessor<S, R> get() {
    // Navigation is resolved before schedulers, matching the constructor's parameter order.
    return newInstance(navigationProvider.get(), schedulersProvider.get());
  }

  public static <S extends State, R extends IResult<S>> AppNavigationProcessor_Factory<S, R> create(
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    // The static generic create() lets callers bind S and R by inference at the call site, since
    // the constructor alone gives no type to infer from.
    return new AppNavigationProcessor_Factory<S, R>(navigationProvider, schedulersProvider);
  }

  public static <S extends State, R extends IResult<S>> AppNavigationProcessor<S, R> newInstance(
      IAppActivityNavigation navigationProvider, ISchedulers schedulersProvider) {
    return new AppNavigationProcessor<S, R>(navigationProvider, schedulersProvider);
  }
}
