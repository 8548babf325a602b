/*
 * Creates SendAdjustUserIdProcessor instances for Dagger from two Providers, one for IAdjust and
 * one for the data model; get() resolves both and passes them, in that order, to newInstance,
 * which calls the processor's constructor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.commondatamodel.IDataModel;

import javax.inject.Provider;

public final class SendAdjustUserIdProcessor_Factory implements Factory<SendAdjustUserIdProcessor> {
  private final Provider<IAdjust> adjustProvider;

  private final Provider<IDataModel> dataModelProvider;

  public SendAdjustUserIdProcessor_Factory(Provider<IAdjust> adjustProvider,
      Provider<IDataModel> dataModelProvider) {
    this.adjustProvider = adjustProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public SendAdjustUserIdProcessor get() {
    // Both Providers are asked on every call, IAdjust first, so each processor receives whatever
    // instances their scopes yield at that moment.
    return newInstance(adjustProvider.get(), dataModelProvider.get());
  }

  public static SendAdjustUserIdProcessor_Factory create(Provider<IAdjust> adjustProvider,
      Provider<IDataModel> dataModelProvider) {
    return new SendAdjustUserIdProcessor_Factory(adjustProvider, dataModelProvider);
  }

  public static SendAdjustUserIdProcessor newInstance(IAdjust adjust, IDataModel dataModel) {
    return new SendAdjustUserIdProcessor(adjust, dataModel);
  }
}
