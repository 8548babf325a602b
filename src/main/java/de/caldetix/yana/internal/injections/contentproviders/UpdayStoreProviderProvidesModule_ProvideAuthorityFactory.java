/*
 * Supplies the content provider's authority String by calling the module's provideAuthority on
 * every get(). A null result from the module is turned into a NullPointerException. The factory
 * holds only the module reference and has no other dependencies or caching.
 */
package de.caldetix.yana.internal.injections.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdayStoreProviderProvidesModule_ProvideAuthorityFactory implements Factory<String> {
  private final UpdayStoreProviderProvidesModule module;

  public UpdayStoreProviderProvidesModule_ProvideAuthorityFactory(
      final UpdayStoreProviderProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAuthority(module);
  }

  public static UpdayStoreProviderProvidesModule_ProvideAuthorityFactory create(
      final UpdayStoreProviderProvidesModule module) {
    return new UpdayStoreProviderProvidesModule_ProvideAuthorityFactory(module);
  }

  public static String provideAuthority(final UpdayStoreProviderProvidesModule instance) {
    // A successful call always returns a non-null authority, because a null result from the module
    // throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthority());
  }
}
