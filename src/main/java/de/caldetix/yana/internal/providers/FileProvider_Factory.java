/*
 * Dagger factory that constructs a new FileProvider from the Context supplied by its provider,
 * resolving that Context each time get() is called.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProvider_Factory implements Factory<FileProvider> {
  private final Provider<Context> contextProvider;

  public FileProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileProvider get() {
    return new FileProvider(contextProvider.get());
  }

  public static FileProvider_Factory create(Provider<Context> contextProvider) {
    return new FileProvider_Factory(contextProvider);
  }
}
