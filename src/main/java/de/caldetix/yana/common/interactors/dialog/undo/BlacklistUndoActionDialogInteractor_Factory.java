/*
 * Builds BlacklistUndoActionDialogInteractor instances for dependency injection. The data model
 * and resource providers are stored without being read; each get() reads both and constructs a new
 * interactor, and create() is a static shortcut to the constructor.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class BlacklistUndoActionDialogInteractor_Factory
    implements Factory<BlacklistUndoActionDialogInteractor> {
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
    // The data model provider must return the same instance that the apply service drives;
    // otherwise the interactor listens on a stream that no run publishes to.
    return new BlacklistUndoActionDialogInteractor(
        blacklistSourceChangeDataModelProvider.get(), resourceProvider.get());
  }

  public static BlacklistUndoActionDialogInteractor_Factory create(
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new BlacklistUndoActionDialogInteractor_Factory(
        blacklistSourceChangeDataModelProvider, resourceProvider);
  }
}
