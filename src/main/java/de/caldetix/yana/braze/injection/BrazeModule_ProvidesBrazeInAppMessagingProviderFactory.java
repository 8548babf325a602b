/*
 * Supplies IBrazeInAppMessagingProvider. On each get(), a BrazeInAppMessagingProvider is taken
 * from its provider and handed to BrazeModule.providesBrazeInAppMessagingProvider. The static
 * method can also be called directly with ready objects, skipping providers. Both paths pass
 * through the same null check, so a null from the module throws instead of reaching the places it
 * is injected.
 */
package de.caldetix.yana.braze.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.braze.BrazeInAppMessagingProvider;
import de.caldetix.yana.braze.IBrazeInAppMessagingProvider;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeModule_ProvidesBrazeInAppMessagingProviderFactory implements Factory<IBrazeInAppMessagingProvider> {
  private final BrazeModule module;

  private final Provider<BrazeInAppMessagingProvider> brazeInAppMessagingProvider;

  // Only stores the module and provider. Nothing is resolved until get(), so constructing this
  // factory never creates an in-app messaging provider.
  public BrazeModule_ProvidesBrazeInAppMessagingProviderFactory(BrazeModule module,
      Provider<BrazeInAppMessagingProvider> brazeInAppMessagingProvider) {
    this.module = module;
    this.brazeInAppMessagingProvider = brazeInAppMessagingProvider;
  }

  @Override
  public IBrazeInAppMessagingProvider get() {
    return providesBrazeInAppMessagingProvider(module, brazeInAppMessagingProvider.get());
  }

  public static BrazeModule_ProvidesBrazeInAppMessagingProviderFactory create(BrazeModule module,
      Provider<BrazeInAppMessagingProvider> brazeInAppMessagingProvider) {
    return new BrazeModule_ProvidesBrazeInAppMessagingProviderFactory(module, brazeInAppMessagingProvider);
  }

  public static IBrazeInAppMessagingProvider providesBrazeInAppMessagingProvider(
      BrazeModule instance, BrazeInAppMessagingProvider brazeInAppMessagingProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeInAppMessagingProvider(brazeInAppMessagingProvider));
  }
}
