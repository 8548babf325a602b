/*
 * Builds HashMapTwitterHandleProvider objects for Dagger and resolves the content language
 * dependency on each get. Because the provider's constructor fills the handle table, each call
 * also repeats that setup.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import javax.inject.Provider;

public final class HashMapTwitterHandleProvider_Factory implements Factory<HashMapTwitterHandleProvider> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public HashMapTwitterHandleProvider_Factory(Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public HashMapTwitterHandleProvider get() {
    // Every call constructs a fresh instance with its own handle map.
    return new HashMapTwitterHandleProvider(contentLanguageProvider.get());
  }

  public static HashMapTwitterHandleProvider_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    return new HashMapTwitterHandleProvider_Factory(contentLanguageProvider);
  }
}
