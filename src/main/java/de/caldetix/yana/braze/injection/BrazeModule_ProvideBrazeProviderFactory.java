/*
 * Exposes a concrete BrazeProvider under its IBrazeProvider interface. get() obtains a
 * BrazeProvider from its provider and lets BrazeModule.provideBrazeProvider return the binding,
 * failing at once if that returns null.
 */
package de.caldetix.yana.braze.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.braze.BrazeProvider;
import de.caldetix.yana.braze.IBrazeProvider;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeModule_ProvideBrazeProviderFactory implements Factory<IBrazeProvider> {
  private final BrazeModule module;

  private final Provider<BrazeProvider> brazeProvider;

  public BrazeModule_ProvideBrazeProviderFactory(BrazeModule module,
      Provider<BrazeProvider> brazeProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public IBrazeProvider get() {
    return provideBrazeProvider(module, brazeProvider.get());
  }

  public static BrazeModule_ProvideBrazeProviderFactory create(BrazeModule module,
      Provider<BrazeProvider> brazeProvider) {
    return new BrazeModule_ProvideBrazeProviderFactory(module, brazeProvider);
  }

  public static IBrazeProvider provideBrazeProvider(BrazeModule instance,
      BrazeProvider brazeProvider) {
    // The module method decides which object stands behind IBrazeProvider. This wrapper only adds
    // the null check, which throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeProvider(brazeProvider));
  }
}
