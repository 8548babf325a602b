/*
 * Dagger factory for SaveInterestProcessor, which takes five collaborators: the article interest
 * data model, a use case that decides whether to show an interest confirmation, a use case that
 * sends the interest interaction, a preference provider and a time provider. The constructor
 * stores one provider per collaborator. get resolves all five at call time and passes them to
 * newInstance in that fixed order, and create is a static shortcut for the constructor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interest.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.interest.usecase.IShouldShowInterestConfirmationUseCase;
import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SaveInterestProcessor_Factory implements Factory<SaveInterestProcessor> {
  private final Provider<IArticleInterestDataModel> dataModelProvider;

  private final Provider<IShouldShowInterestConfirmationUseCase> shouldShowInterestConfirmationUseCaseProvider;

  private final Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

  /**
   * This field is named like the dependency itself, yet it holds a javax Provider, and get must be
   * called on it to obtain the IPreferenceProvider; the same holds for timeProvider.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  public SaveInterestProcessor_Factory(
      Provider<IArticleInterestDataModel> dataModelProvider,
      Provider<IShouldShowInterestConfirmationUseCase> shouldShowInterestConfirmationUseCaseProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.dataModelProvider = dataModelProvider;
    this.shouldShowInterestConfirmationUseCaseProvider = shouldShowInterestConfirmationUseCaseProvider;
    this.sendInterestInteractionUseCaseProvider = sendInterestInteractionUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SaveInterestProcessor get() {
    // Each call resolves the providers afresh in declaration order, so an unscoped provider yields
    // a new collaborator for every processor built.
    return newInstance(dataModelProvider.get(), shouldShowInterestConfirmationUseCaseProvider.get(), sendInterestInteractionUseCaseProvider.get(), preferenceProvider.get(), timeProvider.get());
  }

  public static SaveInterestProcessor_Factory create(
      Provider<IArticleInterestDataModel> dataModelProvider,
      Provider<IShouldShowInterestConfirmationUseCase> shouldShowInterestConfirmationUseCaseProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider) {
    return new SaveInterestProcessor_Factory(dataModelProvider, shouldShowInterestConfirmationUseCaseProvider, sendInterestInteractionUseCaseProvider, preferenceProvider, timeProvider);
  }

  /**
   * The parameters mirror the processor's constructor one to one and in the same order.
   */
  public static SaveInterestProcessor newInstance(
      IArticleInterestDataModel dataModel,
      IShouldShowInterestConfirmationUseCase shouldShowInterestConfirmationUseCase,
      ISendInterestInteractionUseCase sendInterestInteractionUseCase,
      IPreferenceProvider preferenceProvider,
      ITimeProvider timeProvider) {
    return new SaveInterestProcessor(dataModel, shouldShowInterestConfirmationUseCase, sendInterestInteractionUseCase, preferenceProvider, timeProvider);
  }
}
