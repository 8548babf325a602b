/*
 * Builds InitArticleWebViewProcessor objects from an Android Context supplied by a provider. get
 * looks the context up on each call, and newInstance hands it to the processor constructor.
 */
package de.caldetix.yana.webviewarticle.mvi.processors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InitArticleWebViewProcessor_Factory implements Factory<InitArticleWebViewProcessor> {
  // Which Context arrives here, application or activity, is set by the binding behind this
  // provider, not by this class.
  private final Provider<Context> contextProvider;

  public InitArticleWebViewProcessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InitArticleWebViewProcessor get() {
    return newInstance(contextProvider.get());
  }

  public static InitArticleWebViewProcessor_Factory create(Provider<Context> contextProvider) {
    return new InitArticleWebViewProcessor_Factory(contextProvider);
  }

  public static InitArticleWebViewProcessor newInstance(Context context) {
    return new InitArticleWebViewProcessor(context);
  }
}
