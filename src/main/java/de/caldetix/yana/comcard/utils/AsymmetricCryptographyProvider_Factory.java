/*
 * Supplies AsymmetricCryptographyProvider instances to dependency injection, building each one
 * from the Context its provider returns.
 */
package de.caldetix.yana.comcard.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsymmetricCryptographyProvider_Factory implements Factory<AsymmetricCryptographyProvider> {
  private final Provider<Context> contextProvider;

  public AsymmetricCryptographyProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AsymmetricCryptographyProvider get() {
    // Nothing is cached here: each get() asks contextProvider for a Context and builds a new
    // instance around it, so any sharing depends on how this factory is scoped.
    return newInstance(contextProvider.get());
  }

  public static AsymmetricCryptographyProvider_Factory create(
      Provider<Context> contextProvider) {
    return new AsymmetricCryptographyProvider_Factory(contextProvider);
  }

  public static AsymmetricCryptographyProvider newInstance(Context context) {
    return new AsymmetricCryptographyProvider(context);
  }
}
