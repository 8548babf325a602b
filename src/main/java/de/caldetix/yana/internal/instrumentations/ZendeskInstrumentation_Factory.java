/*
 * Dagger factory that creates a new ZendeskInstrumentation from the Context and IDataModel
 * providers on every get(). The class is annotated @Singleton, so sharing one instance relies on
 * the component wrapping this factory in a scoped provider, not on the factory itself.
 */
package de.caldetix.yana.internal.instrumentations;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZendeskInstrumentation_Factory implements Factory<ZendeskInstrumentation> {
  private final Provider<Context> contextProvider;

  private final Provider<IDataModel> dataModelProvider;

  public ZendeskInstrumentation_Factory(Provider<Context> contextProvider,
      Provider<IDataModel> dataModelProvider) {
    this.contextProvider = contextProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public ZendeskInstrumentation get() {
    // The context is resolved before the data model, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dataModelProvider.get());
  }

  public static ZendeskInstrumentation_Factory create(Provider<Context> contextProvider,
      Provider<IDataModel> dataModelProvider) {
    return new ZendeskInstrumentation_Factory(contextProvider, dataModelProvider);
  }

  public static ZendeskInstrumentation newInstance(Context context, IDataModel dataModel) {
    return new ZendeskInstrumentation(context, dataModel);
  }
}
