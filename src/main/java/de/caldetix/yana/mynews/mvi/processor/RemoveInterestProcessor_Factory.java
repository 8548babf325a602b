/*
 * Dagger factory for RemoveInterestProcessor: it holds providers for the article interest data
 * model and the send-interest-interaction use case, and each get resolves both and hands them to
 * the constructor through newInstance. create and the constructor take the same two providers in
 * the same order.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.internal.models.IArticleInterestDataModel;

import javax.inject.Provider;

public final class RemoveInterestProcessor_Factory implements Factory<RemoveInterestProcessor> {
  private final Provider<IArticleInterestDataModel> dataModelProvider;

  private final Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

  public RemoveInterestProcessor_Factory(
      Provider<IArticleInterestDataModel> dataModelProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider) {
    this.dataModelProvider = dataModelProvider;
    this.sendInterestInteractionUseCaseProvider = sendInterestInteractionUseCaseProvider;
  }

  @Override
  public RemoveInterestProcessor get() {
    // Both providers are resolved on every call, so whether processors share one data model
    // depends on how those providers are scoped.
    return newInstance(dataModelProvider.get(), sendInterestInteractionUseCaseProvider.get());
  }

  public static RemoveInterestProcessor_Factory create(
      Provider<IArticleInterestDataModel> dataModelProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider) {
    return new RemoveInterestProcessor_Factory(
        dataModelProvider, sendInterestInteractionUseCaseProvider);
  }

  /**
   * The argument order must match the processor's constructor: data model first, then the use
   * case.
   */
  public static RemoveInterestProcessor newInstance(
      IArticleInterestDataModel dataModel,
      ISendInterestInteractionUseCase sendInterestInteractionUseCase) {
    return new RemoveInterestProcessor(dataModel, sendInterestInteractionUseCase);
  }
}
