/*
 * Builds BaseIntentionDispatcher for Dagger from three providers: an IDispatcher, a set of
 * IProcessor typed to the same Result, and ISchedulers. get() reads all three when it is called,
 * in that order, and hands them to newInstance(). newInstance() passes them to the dispatcher
 * constructor unchanged, so every call builds a new dispatcher.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.util.Set;

import javax.inject.Provider;

public final class BaseIntentionDispatcher_Factory<Result> implements Factory<BaseIntentionDispatcher<Result>> {
  private final Provider<IDispatcher> dispatcherProvider;

  /**
   * The processor set shares the factory's Result type, so only processors for that result type
   * can be supplied. The factory passes the set on without checking it, even when it is empty.
   */
  private final Provider<Set<IProcessor<Result>>> processorsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public BaseIntentionDispatcher_Factory(Provider<IDispatcher> dispatcherProvider,
      Provider<Set<IProcessor<Result>>> processorsProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.processorsProvider = processorsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BaseIntentionDispatcher<Result> get() {
    return newInstance(dispatcherProvider.get(), processorsProvider.get(), schedulersProvider.get());
  }

  public static <Result> BaseIntentionDispatcher_Factory<Result> create(
      Provider<IDispatcher> dispatcherProvider,
      Provider<Set<IProcessor<Result>>> processorsProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new BaseIntentionDispatcher_Factory<Result>(dispatcherProvider, processorsProvider, schedulersProvider);
  }

  public static <Result> BaseIntentionDispatcher<Result> newInstance(IDispatcher dispatcher,
      Set<IProcessor<Result>> processors, ISchedulers schedulers) {
    return new BaseIntentionDispatcher<Result>(dispatcher, processors, schedulers);
  }
}
