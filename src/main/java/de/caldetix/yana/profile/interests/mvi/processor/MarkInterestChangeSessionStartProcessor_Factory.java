/*
 * Supplies MarkInterestChangeSessionStartProcessor objects to Dagger, each built from one
 * IInterestChangesInSession drawn from the stored provider. The get method and the static
 * newInstance share the same construction path.
 */
package de.caldetix.yana.profile.interests.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.profile.interests.IInterestChangesInSession;

import javax.inject.Provider;

public final class MarkInterestChangeSessionStartProcessor_Factory
    implements Factory<MarkInterestChangeSessionStartProcessor> {
  /**
   * The processor receives the same tracker type as the items and save processors, so the binding
   * behind this provider decides whether they share session state.
   */
  private final Provider<IInterestChangesInSession> sessionChangesProvider;

  public MarkInterestChangeSessionStartProcessor_Factory(
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    this.sessionChangesProvider = sessionChangesProvider;
  }

  @Override
  public MarkInterestChangeSessionStartProcessor get() {
    // The provider is queried on each call, and a new processor is built each time.
    return newInstance(sessionChangesProvider.get());
  }

  public static MarkInterestChangeSessionStartProcessor_Factory create(
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    return new MarkInterestChangeSessionStartProcessor_Factory(sessionChangesProvider);
  }

  public static MarkInterestChangeSessionStartProcessor newInstance(
      IInterestChangesInSession sessionChanges) {
    // Takes an already resolved tracker, for callers that construct the processor without a
    // provider.
    return new MarkInterestChangeSessionStartProcessor(sessionChanges);
  }
}
