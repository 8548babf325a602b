/*
 * Supplies ComCardWebView_AutoFactory instances to dependency injection. Unlike the nearby
 * factories, it hands over its four providers themselves rather than values taken from them. No
 * dependency is resolved here; each one is resolved only when the AutoFactory's create() builds a
 * web view.
 */
package de.caldetix.yana.comcard.view;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.javascript.IJavaScriptClient;
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ComCardWebView_AutoFactory_Factory implements Factory<ComCardWebView_AutoFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IJavaScriptClient> javaScriptClientProvider;

  private final Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider;

  private final Provider<ComCardJsBridge> comCardJsBridgeProvider;

  public ComCardWebView_AutoFactory_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IJavaScriptClient> javaScriptClientProvider,
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<ComCardJsBridge> comCardJsBridgeProvider) {
    // No null checks happen here. A null provider passes through and fails, with its argument
    // index, only once the AutoFactory constructor runs inside get().
    this.contextProvider = contextProvider;
    this.javaScriptClientProvider = javaScriptClientProvider;
    this.inAppMessageDeserializerProvider = inAppMessageDeserializerProvider;
    this.comCardJsBridgeProvider = comCardJsBridgeProvider;
  }

  @Override
  public ComCardWebView_AutoFactory get() {
    // Provider order must match newInstance and the AutoFactory constructor (context, JavaScript
    // client, deserializer provider, bridge), because the indexes in its null errors follow that
    // order.
    return newInstance(contextProvider, javaScriptClientProvider, inAppMessageDeserializerProvider, comCardJsBridgeProvider);
  }

  public static ComCardWebView_AutoFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IJavaScriptClient> javaScriptClientProvider,
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<ComCardJsBridge> comCardJsBridgeProvider) {
    return new ComCardWebView_AutoFactory_Factory(contextProvider, javaScriptClientProvider, inAppMessageDeserializerProvider, comCardJsBridgeProvider);
  }

  public static ComCardWebView_AutoFactory newInstance(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IJavaScriptClient> javaScriptClientProvider,
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<ComCardJsBridge> comCardJsBridgeProvider) {
    // Each call yields a separate AutoFactory that shares the same provider objects.
    return new ComCardWebView_AutoFactory(contextProvider, javaScriptClientProvider, inAppMessageDeserializerProvider, comCardJsBridgeProvider);
  }
}
