/*
 * Implements Dagger's Factory for SerialModel<Displayable>. It holds the module and a provider of
 * ISchedulerProvider. Each get resolves the scheduler provider and passes it to the static
 * provideItemsModel. That method asks the module for a new model and refuses null.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.streams.SerialModel;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class NewsModule_ProvideItemsModelFactory implements Factory<SerialModel<Displayable>> {
  private final NewsModule module;

  /**
   * Resolved on every get, so each model receives whatever ISchedulerProvider this provider yields
   * at that time.
   */
  private final Provider<ISchedulerProvider> schedulersProvider;

  public NewsModule_ProvideItemsModelFactory(
      NewsModule module, Provider<ISchedulerProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SerialModel<Displayable> get() {
    return provideItemsModel(module, schedulersProvider.get());
  }

  public static NewsModule_ProvideItemsModelFactory create(
      NewsModule module, Provider<ISchedulerProvider> schedulersProvider) {
    return new NewsModule_ProvideItemsModelFactory(module, schedulersProvider);
  }

  public static SerialModel<Displayable> provideItemsModel(
      NewsModule module, ISchedulerProvider schedulerProvider) {
    // The module builds a fresh SerialModel on each call. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideItemsModel(schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
