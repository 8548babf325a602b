/*
 * Implements ComCardWebView.Factory by holding one provider per dependency and building a new
 * ComCardWebView on each create(). Null checks run twice, once on the providers when the factory
 * is built and again on each value they return. A missing dependency therefore fails fast and
 * reports its argument position, instead of failing inside the web view.
 */
package de.caldetix.yana.comcard.view;

import android.content.Context;

import de.caldetix.yana.comcard.javascript.IJavaScriptClient;
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ComCardWebView_AutoFactory implements ComCardWebView.Factory {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IJavaScriptClient> javaScriptClientProvider;

  private final Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider;

  private final Provider<ComCardJsBridge> comCardJsBridgeProvider;

  @Inject
  public ComCardWebView_AutoFactory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IJavaScriptClient> javaScriptClientProvider,
      Provider<IInAppMessageDeserializerProvider> inAppMessageDeserializerProvider,
      Provider<ComCardJsBridge> comCardJsBridgeProvider) {
    // Indexes 1 to 4 follow the parameter order of this constructor and of the ComCardWebView
    // constructor, so an index in an error names the same dependency in both.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.javaScriptClientProvider = checkNotNull(javaScriptClientProvider, 2);
    this.inAppMessageDeserializerProvider = checkNotNull(inAppMessageDeserializerProvider, 3);
    this.comCardJsBridgeProvider = checkNotNull(comCardJsBridgeProvider, 4);
  }

  @Override
  public ComCardWebView create() {
    return new ComCardWebView(
        checkNotNull(contextProvider.get(), 1),
        checkNotNull(javaScriptClientProvider.get(), 2),
        checkNotNull(inAppMessageDeserializerProvider.get(), 3),
        checkNotNull(comCardJsBridgeProvider.get(), 4));
  }

  /**
   * Returns its argument unchanged when it is non-null, so it can wrap an expression inline; a
   * null throws NullPointerException carrying the index.
   */
  private static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
