/*
 * Supplies BrazeComCardExpireUseCase instances to the Dagger object graph. It takes three Provider
 * handles: one for the in-app message deserializer provider, one for the local-assets
 * shared-preferences provider and one for the file provider. get() resolves all three and passes
 * them to newInstance(), which calls the use case constructor. create() wraps providers for
 * wiring, and newInstance() can build a use case directly from values already resolved.
 */
package de.caldetix.yana.braze.comcard;

import dagger.internal.Factory;

import de.caldetix.yana.braze.utils.IBrazeLocalAssetsSharedPrefProvider;
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider;
import de.caldetix.yana.internal.providers.IFileProvider;

import javax.inject.Provider;

public final class BrazeComCardExpireUseCase_Factory implements Factory<BrazeComCardExpireUseCase> {
  /**
   * The handles stay unresolved until get() runs, so constructing this factory does not construct
   * any of its dependencies.
   */
  private final Provider<IInAppMessageDeserializerProvider> deserializerProvider;

  private final Provider<IBrazeLocalAssetsSharedPrefProvider> localAssetsSharedPrefsProvider;

  private final Provider<IFileProvider> fileProvider;

  public BrazeComCardExpireUseCase_Factory(
      Provider<IInAppMessageDeserializerProvider> deserializerProvider,
      Provider<IBrazeLocalAssetsSharedPrefProvider> localAssetsSharedPrefsProvider,
      Provider<IFileProvider> fileProvider) {
    this.deserializerProvider = deserializerProvider;
    this.localAssetsSharedPrefsProvider = localAssetsSharedPrefsProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public BrazeComCardExpireUseCase get() {
    // Each call resolves the three providers again and builds a new use case; nothing is cached
    // here, so sharing depends only on what the providers return.
    return newInstance(deserializerProvider.get(), localAssetsSharedPrefsProvider.get(), fileProvider.get());
  }

  public static BrazeComCardExpireUseCase_Factory create(
      Provider<IInAppMessageDeserializerProvider> deserializerProvider,
      Provider<IBrazeLocalAssetsSharedPrefProvider> localAssetsSharedPrefsProvider,
      Provider<IFileProvider> fileProvider) {
    return new BrazeComCardExpireUseCase_Factory(deserializerProvider, localAssetsSharedPrefsProvider, fileProvider);
  }

  public static BrazeComCardExpireUseCase newInstance(IInAppMessageDeserializerProvider deserializerProvider,
      IBrazeLocalAssetsSharedPrefProvider localAssetsSharedPrefsProvider,
      IFileProvider fileProvider) {
    return new BrazeComCardExpireUseCase(deserializerProvider, localAssetsSharedPrefsProvider, fileProvider);
  }
}
