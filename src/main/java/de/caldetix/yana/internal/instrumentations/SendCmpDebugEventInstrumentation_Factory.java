/*
 * Builds SendCmpDebugEventInstrumentation through its constructor from a wrapped Android Context,
 * an IUserConsentAnalytics and an IDataModel. All three providers are resolved on every get()
 * call, in argument order, and a fresh instance is returned each time. The static newInstance does
 * the same construction for callers that already hold the instances.
 */
package de.caldetix.yana.internal.instrumentations;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IUserConsentAnalytics;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class SendCmpDebugEventInstrumentation_Factory implements Factory<SendCmpDebugEventInstrumentation> {
  /**
   * The Context arrives inside an IWrapper rather than directly, and it is passed on still
   * wrapped.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IUserConsentAnalytics> eventProvider;

  private final Provider<IDataModel> modelProvider;

  public SendCmpDebugEventInstrumentation_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IUserConsentAnalytics> eventProvider, Provider<IDataModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.eventProvider = eventProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendCmpDebugEventInstrumentation get() {
    return newInstance(contextProvider.get(), eventProvider.get(), modelProvider.get());
  }

  public static SendCmpDebugEventInstrumentation_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IUserConsentAnalytics> eventProvider, Provider<IDataModel> modelProvider) {
    return new SendCmpDebugEventInstrumentation_Factory(contextProvider, eventProvider, modelProvider);
  }

  public static SendCmpDebugEventInstrumentation newInstance(IWrapper<Context> context,
      IUserConsentAnalytics event, IDataModel model) {
    return new SendCmpDebugEventInstrumentation(context, event, model);
  }
}
