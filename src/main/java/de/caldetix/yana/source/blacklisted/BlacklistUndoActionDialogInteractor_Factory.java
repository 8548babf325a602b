/*
 * Creates BlacklistUndoActionDialogInteractor instances. get() resolves both dependencies from
 * their Providers at call time, in constructor order, and passes them to newInstance. Each call
 * therefore yields a new interactor, built from whatever the Providers return at that moment.
 */
package de.caldetix.yana.source.blacklisted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistUndoActionDialogInteractor_Factory
    implements Factory<BlacklistUndoActionDialogInteractor> {
  /**
   * Supplies the blacklist source change data model. It is read on every get() call, not once at
   * construction.
   */
  private final Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

  private final Provider<IUndoableActionResourceProvider> resourceProvider;

  public BlacklistUndoActionDialogInteractor_Factory(
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IUndoableActionResourceProvider> resourceProvider) {
    this.blacklistSourceChangeDataModelProvider = blacklistSourceChangeDataModelProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BlacklistUndoActionDialogInteractor get() {
    // The data model is passed before the resource provider, matching the order of the constructor
    // parameters.
    return newInstance(blacklistSourceChangeDataModelProvider.get(), resourceProvider.get());
  }

  public static BlacklistUndoActionDialogInteractor_Factory create(
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IUndoableActionResourceProvider> resourceProvider) {
    return new BlacklistUndoActionDialogInteractor_Factory(
        blacklistSourceChangeDataModelProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly, with no null checks, for callers that already hold both
   * dependencies.
   */
  public static BlacklistUndoActionDialogInteractor newInstance(
      IBlacklistSourceChangeDataModel blacklistSourceChangeDataModel,
      IUndoableActionResourceProvider resourceProvider) {
    return new BlacklistUndoActionDialogInteractor(
        blacklistSourceChangeDataModel, resourceProvider);
  }
}
