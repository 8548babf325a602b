/*
 * Dagger factory that builds a CategoryUploadStatusProvider, taking its scheduler provider from an
 * injected Provider.
 */
package de.caldetix.yana.internal.services.category;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class CategoryUploadStatusProvider_Factory implements Factory<CategoryUploadStatusProvider> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public CategoryUploadStatusProvider_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryUploadStatusProvider get() {
    // Every call constructs a new instance and fetches the scheduler provider afresh.
    return new CategoryUploadStatusProvider(schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the given Provider in a new factory.
   */
  public static CategoryUploadStatusProvider_Factory create(Provider<ISchedulerProvider> schedulerProvider) {
    return new CategoryUploadStatusProvider_Factory(schedulerProvider);
  }
}
