/*
 * Dagger factory that builds FirebaseDynamicLinkResolver from an IFirebaseDynamicLinksProvider.
 * Only the provider is kept. get resolves that provider and passes it through newInstance, so each
 * call yields a separate resolver unless the component wraps this factory in a scope.
 */
package de.caldetix.yana.internal.utils.deeplinks;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;

import javax.inject.Provider;

public final class FirebaseDynamicLinkResolver_Factory implements Factory<FirebaseDynamicLinkResolver> {
  /**
   * Holds a javax Provider of the links provider, not the provider itself, so the lookup is
   * deferred until get runs.
   */
  private final Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider;

  public FirebaseDynamicLinkResolver_Factory(
      Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public FirebaseDynamicLinkResolver get() {
    return newInstance(firebaseDynamicLinksProvider.get());
  }

  public static FirebaseDynamicLinkResolver_Factory create(
      Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    return new FirebaseDynamicLinkResolver_Factory(firebaseDynamicLinksProvider);
  }

  public static FirebaseDynamicLinkResolver newInstance(
      IFirebaseDynamicLinksProvider firebaseDynamicLinksProvider) {
    // The argument is passed straight to the constructor with no null check here.
    return new FirebaseDynamicLinkResolver(firebaseDynamicLinksProvider);
  }
}
