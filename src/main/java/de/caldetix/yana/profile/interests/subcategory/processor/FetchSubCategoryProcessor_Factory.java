/*
 * Supplies FetchSubCategoryProcessor instances by resolving a fetch use case and a session changes
 * object from two providers at each get() call. create only stores the providers, while
 * newInstance lets callers that already hold both dependencies build the processor directly,
 * skipping the providers.
 */
package de.caldetix.yana.profile.interests.subcategory.processor;

import dagger.internal.Factory;

import de.caldetix.yana.profile.interests.IInterestChangesInSession;
import de.caldetix.yana.profile.interests.subcategory.usecase.IFetchSubCategoryUseCase;

import javax.inject.Provider;

public final class FetchSubCategoryProcessor_Factory implements Factory<FetchSubCategoryProcessor> {
  private final Provider<IFetchSubCategoryUseCase> fetchSubCategoryProvider;

  private final Provider<IInterestChangesInSession> sessionChangesProvider;

  public FetchSubCategoryProcessor_Factory(Provider<IFetchSubCategoryUseCase> fetchSubCategoryProvider,
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    this.fetchSubCategoryProvider = fetchSubCategoryProvider;
    this.sessionChangesProvider = sessionChangesProvider;
  }

  /**
   * Both providers are queried on every call, so whether processors share one session-changes
   * object depends entirely on how that provider is bound.
   */
  @Override
  public FetchSubCategoryProcessor get() {
    return newInstance(fetchSubCategoryProvider.get(), sessionChangesProvider.get());
  }

  public static FetchSubCategoryProcessor_Factory create(
      Provider<IFetchSubCategoryUseCase> fetchSubCategoryProvider,
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    return new FetchSubCategoryProcessor_Factory(fetchSubCategoryProvider, sessionChangesProvider);
  }

  public static FetchSubCategoryProcessor newInstance(
      IFetchSubCategoryUseCase fetchSubCategoryUseCase,
      IInterestChangesInSession interestChangesInSession
  ) {
    return new FetchSubCategoryProcessor(fetchSubCategoryUseCase, interestChangesInSession);
  }
}
