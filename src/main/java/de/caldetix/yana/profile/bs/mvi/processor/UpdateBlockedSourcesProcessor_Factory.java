/*
 * Supplies UpdateBlockedSourcesProcessor instances by resolving one data model provider and
 * passing the result into the processor constructor.
 */
package de.caldetix.yana.profile.bs.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;

import javax.inject.Provider;

public final class UpdateBlockedSourcesProcessor_Factory implements Factory<UpdateBlockedSourcesProcessor> {
  private final Provider<IBlacklistedSourcesDataModel> dataModelProvider;

  public UpdateBlockedSourcesProcessor_Factory(
      Provider<IBlacklistedSourcesDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public UpdateBlockedSourcesProcessor get() {
    // Every get call resolves the provider anew and returns a distinct processor, so this factory
    // shares no processor between callers.
    return newInstance(dataModelProvider.get());
  }

  public static UpdateBlockedSourcesProcessor_Factory create(
      Provider<IBlacklistedSourcesDataModel> dataModelProvider) {
    return new UpdateBlockedSourcesProcessor_Factory(dataModelProvider);
  }

  /**
   * Direct construction path that get delegates to.
   */
  public static UpdateBlockedSourcesProcessor newInstance(
      IBlacklistedSourcesDataModel dataModel) {
    return new UpdateBlockedSourcesProcessor(dataModel);
  }
}
