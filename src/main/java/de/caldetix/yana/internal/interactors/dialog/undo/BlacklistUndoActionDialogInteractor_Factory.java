/*
 * Dependency-injection factory for BlacklistUndoActionDialogInteractor, keeping providers for the
 * blacklist change data model and the resource provider until get is called.
 */
package de.caldetix.yana.internal.interactors.dialog.undo;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class BlacklistUndoActionDialogInteractor_Factory implements Factory<BlacklistUndoActionDialogInteractor> {
  private final Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;
  private final Provider<IResourceProvider> resourceProvider;

  public BlacklistUndoActionDialogInteractor_Factory(
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IResourceProvider> resourceProvider) {
    this.blacklistSourceChangeDataModelProvider = blacklistSourceChangeDataModelProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BlacklistUndoActionDialogInteractor get() {
    // The interactor turns the data model's undoable-action stream into dialog requests, and its
    // undo action calls undo on that same model, so dialogs appear and cancel only if this
    // provider returns the instance that initiate runs on.
    return new BlacklistUndoActionDialogInteractor(blacklistSourceChangeDataModelProvider.get(), resourceProvider.get());
  }

  /**
   * Static helper that stores the providers without querying either.
   */
  public static BlacklistUndoActionDialogInteractor_Factory create(
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new BlacklistUndoActionDialogInteractor_Factory(blacklistSourceChangeDataModelProvider, resourceProvider);
  }
}
