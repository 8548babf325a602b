/*
 * Produces SendCardsBatchViewedProcessor instances for any result type R and state type S that
 * meet the IResult and State bounds. Four providers are held. Each get() resolves the batch
 * interactor, exit trigger, stream type provider and article push repository, then hands them in
 * that order to newInstance and on to the constructor. create and newInstance are static and
 * generic, so the caller fixes R and S at the call site.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.topnews.event.ISendCardsBatchViewedInteractor;

import javax.inject.Provider;

public final class SendCardsBatchViewedProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<SendCardsBatchViewedProcessor<R, S>> {
  private final Provider<ISendCardsBatchViewedInteractor> interactorProvider;

  private final Provider<IExitScreenTrigger> exitTriggerProvider;

  /**
   * Supplies the IStreamTypeProvider that newInstance receives as its provider argument.
   */
  private final Provider<IStreamTypeProvider> providerProvider;

  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  public SendCardsBatchViewedProcessor_Factory(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider,
      Provider<IStreamTypeProvider> providerProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.exitTriggerProvider = exitTriggerProvider;
    this.providerProvider = providerProvider;
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
  }

  @Override
  public SendCardsBatchViewedProcessor<R, S> get() {
    // Each call makes four provider calls for one new processor. With unscoped bindings each
    // processor gets its own dependencies; with scoped ones they are shared.
    return newInstance(interactorProvider.get(), exitTriggerProvider.get(), providerProvider.get(), articlePushRepositoryProvider.get());
  }

  public static <R extends IResult<S>, S extends State> SendCardsBatchViewedProcessor_Factory<R, S> create(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider,
      Provider<IExitScreenTrigger> exitTriggerProvider,
      Provider<IStreamTypeProvider> providerProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new SendCardsBatchViewedProcessor_Factory<R, S>(interactorProvider, exitTriggerProvider, providerProvider, articlePushRepositoryProvider);
  }

  public static <R extends IResult<S>, S extends State> SendCardsBatchViewedProcessor<R, S> newInstance(
      ISendCardsBatchViewedInteractor interactor, IExitScreenTrigger exitTrigger,
      IStreamTypeProvider provider, IArticlePushRepository articlePushRepository) {
    // R and S appear in none of the arguments, so they only shape the static type of the returned
    // processor.
    return new SendCardsBatchViewedProcessor<R, S>(interactor, exitTrigger, provider, articlePushRepository);
  }
}
