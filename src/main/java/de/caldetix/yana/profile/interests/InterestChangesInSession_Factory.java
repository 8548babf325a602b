/*
 * Builds InterestChangesInSession objects for Dagger from a provider of
 * IHasChangesToSaveInteractor. The get method resolves the dependency and delegates construction
 * to newInstance, so both entry points create the object in the same way.
 */
package de.caldetix.yana.profile.interests;

import dagger.internal.Factory;

import de.caldetix.yana.profile.interests.usecase.IHasChangesToSaveInteractor;

import javax.inject.Provider;

public final class InterestChangesInSession_Factory implements Factory<InterestChangesInSession> {
  private final Provider<IHasChangesToSaveInteractor> hasChangesToSaveInteractorProvider;

  public InterestChangesInSession_Factory(
      Provider<IHasChangesToSaveInteractor> hasChangesToSaveInteractorProvider) {
    this.hasChangesToSaveInteractorProvider = hasChangesToSaveInteractorProvider;
  }

  @Override
  public InterestChangesInSession get() {
    // A new InterestChangesInSession is returned on every call, so any session state it keeps is
    // per instance unless the binding that uses this factory is scoped.
    return newInstance(hasChangesToSaveInteractorProvider.get());
  }

  public static InterestChangesInSession_Factory create(
      Provider<IHasChangesToSaveInteractor> hasChangesToSaveInteractorProvider) {
    return new InterestChangesInSession_Factory(hasChangesToSaveInteractorProvider);
  }

  /**
   * Lets callers that already hold an interactor construct the object directly, without going
   * through a provider.
   */
  public static InterestChangesInSession newInstance(
      IHasChangesToSaveInteractor hasChangesToSaveInteractor) {
    return new InterestChangesInSession(hasChangesToSaveInteractor);
  }
}
