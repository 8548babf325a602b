/*
 * Supplies ContentCardProvider instances for dependency injection. get() asks the held Provider
 * for an IWrapper<Context> and hands it to newInstance, which calls the constructor, so each get()
 * call builds a new object. create only wraps a Provider, and newInstance can be called directly
 * with a wrapper already in hand.
 */
package de.caldetix.yana.contentcard.provider;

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
