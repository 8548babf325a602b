/*
 * Builds UpdayJavaScriptClient objects for injection, resolving the IJavaScriptHandler provider on
 * every get and passing the handler into the client's constructor through newInstance.
 */
package de.caldetix.yana.comcard.javascript;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdayJavaScriptClient_Factory implements Factory<UpdayJavaScriptClient> {
  private final Provider<IJavaScriptHandler> scriptHandlerProvider;

  public UpdayJavaScriptClient_Factory(Provider<IJavaScriptHandler> scriptHandlerProvider) {
    this.scriptHandlerProvider = scriptHandlerProvider;
  }

  @Override
  public UpdayJavaScriptClient get() {
    return newInstance(scriptHandlerProvider.get());
  }

  public static UpdayJavaScriptClient_Factory create(
      Provider<IJavaScriptHandler> scriptHandlerProvider) {
    return new UpdayJavaScriptClient_Factory(scriptHandlerProvider);
  }

  public static UpdayJavaScriptClient newInstance(IJavaScriptHandler scriptHandler) {
    return new UpdayJavaScriptClient(scriptHandler);
  }
}
