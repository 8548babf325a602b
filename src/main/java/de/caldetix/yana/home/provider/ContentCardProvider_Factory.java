/*
 * Builds ContentCardProvider objects for Dagger's object graph: the held provider supplies the
 * wrapped Context, and newInstance passes it straight to the constructor.
 */
package de.caldetix.yana.home.provider;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ContentCardProvider_Factory implements Factory<ContentCardProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  public ContentCardProvider_Factory(Provider<IWrapper<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentCardProvider get() {
    // Each call makes a new ContentCardProvider, and the wrapped Context is fetched from the
    // provider at call time rather than when this factory was built.
    return newInstance(contextProvider.get());
  }

  public static ContentCardProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider) {
    return new ContentCardProvider_Factory(contextProvider);
  }

  public static ContentCardProvider newInstance(IWrapper<Context> context) {
    return new ContentCardProvider(context);
  }
}
