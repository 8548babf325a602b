/*
 * Supplies an IDialogAggregator by resolving an IUndoActionDialogInteractor and passing it to the
 * module's provideUndoActionAggregator. The result has the same type as the value from
 * provideErrorDialogAggregator, so its type alone does not identify it. A null from the module is
 * turned into a NullPointerException.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.source.blacklisted.IUndoActionDialogInteractor;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideUndoActionAggregatorFactory implements Factory<IDialogAggregator> {
  private final HomeActivityProvidersModule module;

  /**
   * Resolved anew on each get(), so the factory holds no interactor between calls.
   */
  private final Provider<IUndoActionDialogInteractor> undoActionDialogInteractorProvider;

  public HomeActivityProvidersModule_ProvideUndoActionAggregatorFactory(
      HomeActivityProvidersModule module,
      Provider<IUndoActionDialogInteractor> undoActionDialogInteractorProvider) {
    this.module = module;
    this.undoActionDialogInteractorProvider = undoActionDialogInteractorProvider;
  }

  @Override
  public IDialogAggregator get() {
    return provideUndoActionAggregator(module, undoActionDialogInteractorProvider.get());
  }

  public static HomeActivityProvidersModule_ProvideUndoActionAggregatorFactory create(
      HomeActivityProvidersModule module,
      Provider<IUndoActionDialogInteractor> undoActionDialogInteractorProvider) {
    return new HomeActivityProvidersModule_ProvideUndoActionAggregatorFactory(module, undoActionDialogInteractorProvider);
  }

  public static IDialogAggregator provideUndoActionAggregator(HomeActivityProvidersModule instance,
      IUndoActionDialogInteractor undoActionDialogInteractor) {
    // A null aggregator is rejected with this message and is never injected.
    return Preconditions.checkNotNull(instance.provideUndoActionAggregator(undoActionDialogInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
