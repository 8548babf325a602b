/*
 * Builds SaveChangesProcessor objects for Dagger from four providers: the interest session-change
 * tracker, a category-change calculation use case, a save-and-upload use case and a
 * category-change event use case. The create method and the constructor only keep the providers.
 * The get method resolves all four on each call and hands them, in the processor constructor's
 * order, to newInstance, which creates a new processor every time.
 */
package de.caldetix.yana.profile.interests.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.profile.interests.IInterestChangesInSession;
import de.caldetix.yana.profile.interests.usecase.ICalculateCategoryChangesUseCase;
import de.caldetix.yana.profile.interests.usecase.ISaveAndUploadChangedInterestsUseCase;
import de.caldetix.yana.profile.interests.usecase.ISendCategoryChangeEventUseCase;

import javax.inject.Provider;

public final class SaveChangesProcessor_Factory implements Factory<SaveChangesProcessor> {
  /**
   * Supplies the same IInterestChangesInSession type that the items and mark-session-start
   * factories use, so the processors can share one tracker only if that binding returns one
   * instance.
   */
  private final Provider<IInterestChangesInSession> interestChangesProvider;

  /**
   * Supplies the second constructor argument, the category-change calculation use case.
   */
  private final Provider<ICalculateCategoryChangesUseCase>
          calculateCategoryChangesUseCaseProvider;

  /**
   * The field is named after its parameter, saveChangesUseCase, and not after its type,
   * ISaveAndUploadChangedInterestsUseCase.
   */
  private final Provider<ISaveAndUploadChangedInterestsUseCase> saveChangesUseCaseProvider;

  /**
   * Supplies the use case for category-change events, the last constructor argument.
   */
  private final Provider<ISendCategoryChangeEventUseCase> sendCategoryChangeEventProvider;

  public SaveChangesProcessor_Factory(
      Provider<IInterestChangesInSession> interestChangesProvider,
      Provider<ICalculateCategoryChangesUseCase> calculateCategoryChangesUseCaseProvider,
      Provider<ISaveAndUploadChangedInterestsUseCase> saveChangesUseCaseProvider,
      Provider<ISendCategoryChangeEventUseCase> sendCategoryChangeEventProvider) {
    this.interestChangesProvider = interestChangesProvider;
    this.calculateCategoryChangesUseCaseProvider = calculateCategoryChangesUseCaseProvider;
    this.saveChangesUseCaseProvider = saveChangesUseCaseProvider;
    this.sendCategoryChangeEventProvider = sendCategoryChangeEventProvider;
  }

  @Override
  public SaveChangesProcessor get() {
    // The order of the get calls matches the parameter order of newInstance. Since all four types
    // are distinct, a mismatch would be rejected at compile time.
    return newInstance(
        interestChangesProvider.get(),
        calculateCategoryChangesUseCaseProvider.get(),
        saveChangesUseCaseProvider.get(),
        sendCategoryChangeEventProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order.
   */
  public static SaveChangesProcessor_Factory create(
      Provider<IInterestChangesInSession> interestChangesProvider,
      Provider<ICalculateCategoryChangesUseCase> calculateCategoryChangesUseCaseProvider,
      Provider<ISaveAndUploadChangedInterestsUseCase> saveChangesUseCaseProvider,
      Provider<ISendCategoryChangeEventUseCase> sendCategoryChangeEventProvider) {
    return new SaveChangesProcessor_Factory(
        interestChangesProvider,
        calculateCategoryChangesUseCaseProvider,
        saveChangesUseCaseProvider,
        sendCategoryChangeEventProvider);
  }

  /**
   * The only place that calls the SaveChangesProcessor constructor, so a change to its parameters
   * needs matching edits in this method, get, and the fields above.
   */
  public static SaveChangesProcessor newInstance(
      IInterestChangesInSession interestChanges,
      ICalculateCategoryChangesUseCase calculateCategoryChangesUseCase,
      ISaveAndUploadChangedInterestsUseCase saveChangesUseCase,
      ISendCategoryChangeEventUseCase sendCategoryChangeEvent) {
    return new SaveChangesProcessor(
        interestChanges,
        calculateCategoryChangesUseCase,
        saveChangesUseCase,
        sendCategoryChangeEvent);
  }
}
