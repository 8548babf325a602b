/*
 * Lets Dagger construct TransformerProvider from a provider of the map that links transformer
 * classes to their factories. The map is fetched at each get() call and handed to the constructor,
 * so each TransformerProvider gets the map current at that time and starts with an empty cache of
 * built transformers.
 */
package de.caldetix.yana.internal.ui.viewpager;

import dagger.internal.Factory;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransformerProvider_Factory implements Factory<TransformerProvider> {
  private final Provider<Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory>> transformerFactoriesProvider;

  public TransformerProvider_Factory(
      Provider<Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory>> transformerFactoriesProvider) {
    this.transformerFactoriesProvider = transformerFactoriesProvider;
  }

  @Override
  public TransformerProvider get() {
    // Each call makes a new instance with its own cache, so a transformer stored by one instance
    // is not seen by another.
    return newInstance(transformerFactoriesProvider.get());
  }

  public static TransformerProvider_Factory create(
      Provider<Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory>> transformerFactoriesProvider) {
    return new TransformerProvider_Factory(transformerFactoriesProvider);
  }

  public static TransformerProvider newInstance(
      Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory> transformerFactories) {
    return new TransformerProvider(transformerFactories);
  }
}
