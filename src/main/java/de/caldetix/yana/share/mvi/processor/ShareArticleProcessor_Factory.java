/*
 * Supplies ShareArticleProcessor instances to Dagger, typed by a state S and a result R tied to
 * that state. It holds providers for the share article use case and the schedulers and resolves
 * both whenever get() is called.
 */
package de.caldetix.yana.share.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

/**
 * S and R only shape the declared types. Generics are erased at runtime, so this factory builds
 * the same processor whatever S and R are chosen.
 */
public final class ShareArticleProcessor_Factory<S extends State, R extends IResult<S>>
    implements Factory<ShareArticleProcessor<S, R>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShareArticleProcessor_Factory(
      final Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      final Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShareArticleProcessor<S, R> get() {
    // Builds a new processor per call, obtaining the use case before the schedulers.
    return newInstance(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  /**
   * Declares its own S and R, so the caller's target type fixes them. The stored providers do not
   * depend on either type.
   */
  public static <S extends State, R extends IResult<S>>
      ShareArticleProcessor_Factory<S, R> create(
          final Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
          final Provider<ISchedulers> schedulersProvider) {
    return new ShareArticleProcessor_Factory<S, R>(
        shareArticleUseCaseProvider, schedulersProvider);
  }

  public static <S extends State, R extends IResult<S>> ShareArticleProcessor<S, R> newInstance(
      final IShareArticleUseCase shareArticleUseCase, final ISchedulers schedulers) {
    return new ShareArticleProcessor<S, R>(shareArticleUseCase, schedulers);
  }
}
