/*
 * Supplies the authority string from StoreProviderModule to dependency injection. Both get() and
 * the static provideAuthority call module.provideAuthority(). Nothing is cached here, so each
 * get() asks the module again.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProviderModule_ProvideAuthorityFactory implements Factory<String> {
  private final StoreProviderModule module;

  public StoreProviderModule_ProvideAuthorityFactory(StoreProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAuthority(module);
  }

  public static StoreProviderModule_ProvideAuthorityFactory create(StoreProviderModule module) {
    return new StoreProviderModule_ProvideAuthorityFactory(module);
  }

  public static String provideAuthority(StoreProviderModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so callers never receive a null authority.
    return Preconditions.checkNotNull(instance.provideAuthority(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
