/*
 * Dagger factory for HashMapTwitterHandleProvider, needing only a content language provider. The
 * get method resolves that provider and passes it to newInstance, which runs the injected
 * constructor and thus fills the handle table. The create method builds the factory for generated
 * component code.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import javax.inject.Provider;

public final class HashMapTwitterHandleProvider_Factory
    implements Factory<HashMapTwitterHandleProvider> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public HashMapTwitterHandleProvider_Factory(
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public HashMapTwitterHandleProvider get() {
    // Every get builds a new provider and rebuilds its handle map, so callers wanting one shared
    // table rely on scoping elsewhere.
    return newInstance(contentLanguageProvider.get());
  }

  public static HashMapTwitterHandleProvider_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    return new HashMapTwitterHandleProvider_Factory(contentLanguageProvider);
  }

  public static HashMapTwitterHandleProvider newInstance(
      IContentLanguageProvider contentLanguageProvider) {
    return new HashMapTwitterHandleProvider(contentLanguageProvider);
  }
}
