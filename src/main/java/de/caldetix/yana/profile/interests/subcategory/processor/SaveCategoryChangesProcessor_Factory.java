/*
 * Produces SaveCategoryChangesProcessor instances from a single provider of the interest changes
 * kept for the session. get() resolves that provider and hands the value to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.profile.interests.subcategory.processor;

import dagger.internal.Factory;

import de.caldetix.yana.profile.interests.IInterestChangesInSession;

import javax.inject.Provider;

public final class SaveCategoryChangesProcessor_Factory implements Factory<SaveCategoryChangesProcessor> {
  private final Provider<IInterestChangesInSession> interestChangesInSessionProvider;

  public SaveCategoryChangesProcessor_Factory(
      Provider<IInterestChangesInSession> interestChangesInSessionProvider) {
    this.interestChangesInSessionProvider = interestChangesInSessionProvider;
  }

  /**
   * A new processor results from every call; sharing the session object across processors relies
   * on the provider returning the same instance.
   */
  @Override
  public SaveCategoryChangesProcessor get() {
    return newInstance(interestChangesInSessionProvider.get());
  }

  public static SaveCategoryChangesProcessor_Factory create(
      Provider<IInterestChangesInSession> interestChangesInSessionProvider) {
    return new SaveCategoryChangesProcessor_Factory(interestChangesInSessionProvider);
  }

  public static SaveCategoryChangesProcessor newInstance(
      IInterestChangesInSession interestChangesInSession) {
    return new SaveCategoryChangesProcessor(interestChangesInSession);
  }
}
