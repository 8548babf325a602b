/*
 * Provides Dagger with NativeViewPagerTransformer instances, resolving one ITransformerProvider
 * per get() call and passing it to the constructor through newInstance.
 */
package de.caldetix.yana.internal.ui.viewpager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeViewPagerTransformer_Factory implements Factory<NativeViewPagerTransformer> {
  private final Provider<ITransformerProvider> transformerProvider;

  public NativeViewPagerTransformer_Factory(Provider<ITransformerProvider> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public NativeViewPagerTransformer get() {
    // Resolved here rather than kept as a provider, so the transformer keeps this one instance;
    // when the binding is TransformerProvider, its cache of built transformers belongs to that
    // instance.
    return newInstance(transformerProvider.get());
  }

  public static NativeViewPagerTransformer_Factory create(
      Provider<ITransformerProvider> transformerProvider) {
    return new NativeViewPagerTransformer_Factory(transformerProvider);
  }

  public static NativeViewPagerTransformer newInstance(ITransformerProvider transformerProvider) {
    return new NativeViewPagerTransformer(transformerProvider);
  }
}
