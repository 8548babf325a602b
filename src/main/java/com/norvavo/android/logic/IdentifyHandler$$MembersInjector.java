/*
 * Fills the six dependency fields of an IdentifyHandler from providers. IdentifyHandler's
 * constructor passes itself to the injector, so these fields are set before identify() can run.
 * run() then uses the API interface and request for the call, and the UI executor and listener to
 * deliver the result. It uses the client to finalize login when the call throws.
 */
package com.norvavo.android.logic;

import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.executors.UiExecutor;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.identify.IdentifyRequest;

import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class IdentifyHandler$$MembersInjector implements MembersInjector<IdentifyHandler> {
  private final Provider<IdentifyRequest> identifyRequestProvider;
  private final Provider<ApiInterface> apiInterfaceProvider;
  private final Provider<UiExecutor> uiExecutorProvider;
  private final Provider<IdentifyFinishedListener> identifyFinishedListenerProvider;
  /**
   * Supplies the executor that identify() submits the handler to.
   */
  private final Provider<SdkExecutor> applauseExecutorProvider;
  private final Provider<Client> clientProvider;

  public IdentifyHandler$$MembersInjector(Provider<IdentifyRequest> identifyRequestProvider,
                                          Provider<ApiInterface> apiInterfaceProvider,
                                          Provider<UiExecutor> uiExecutorProvider,
                                          Provider<IdentifyFinishedListener> identifyFinishedListenerProvider,
                                          Provider<SdkExecutor> applauseExecutorProvider,
                                          Provider<Client> clientProvider) {
    this.identifyRequestProvider = identifyRequestProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.identifyFinishedListenerProvider = identifyFinishedListenerProvider;
    this.applauseExecutorProvider = applauseExecutorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(IdentifyHandler instance) {
    // Rejects a null instance before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot javax.inject members into a null reference");
    }
    // The six fields are set in declaration order, one provider call each, so the identify request
    // is fixed per handler and every identify() on that handler sends the same request object.
    instance.identifyRequest = identifyRequestProvider.get();
    instance.apiInterface = apiInterfaceProvider.get();
    instance.uiExecutor = uiExecutorProvider.get();
    instance.identifyFinishedListener = identifyFinishedListenerProvider.get();
    instance.applauseExecutor = applauseExecutorProvider.get();
    // Used by run() to call finalizeLogin after an identify call throws an ApiException.
    instance.client = clientProvider.get();
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<IdentifyHandler> create(Provider<IdentifyRequest> identifyRequestProvider,
                                                        Provider<ApiInterface> apiInterfaceProvider,
                                                        Provider<UiExecutor> uiExecutorProvider,
                                                        Provider<IdentifyFinishedListener> identifyFinishedListenerProvider,
                                                        Provider<SdkExecutor> applauseExecutorProvider,
                                                        Provider<Client> clientProvider) {
    return new IdentifyHandler$$MembersInjector(identifyRequestProvider, apiInterfaceProvider, uiExecutorProvider, identifyFinishedListenerProvider, applauseExecutorProvider, clientProvider);
  }
}
