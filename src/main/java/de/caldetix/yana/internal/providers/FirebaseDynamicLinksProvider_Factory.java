/*
 * Lets a Dagger graph build FirebaseDynamicLinksProvider. It keeps Providers for the Firebase
 * Dynamic Links client, the schedulers, the URL sanitiser and the link domain, and get() resolves
 * all four and passes them to newInstance, which calls the constructor. Each get() yields a new
 * provider.
 */
package de.caldetix.yana.internal.providers;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;

import de.caldetix.yana.common.utils.IUrlSanitiser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FirebaseDynamicLinksProvider_Factory implements Factory<FirebaseDynamicLinksProvider> {
  private final Provider<FirebaseDynamicLinks> dynamicLinksProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IUrlSanitiser> urlSanitiserProvider;

  /**
   * The domain arrives as a bare String, so it comes from whatever String binding the graph offers
   * for this Provider.
   */
  private final Provider<String> domainProvider;

  public FirebaseDynamicLinksProvider_Factory(Provider<FirebaseDynamicLinks> dynamicLinksProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IUrlSanitiser> urlSanitiserProvider,
      Provider<String> domainProvider) {
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.schedulersProvider = schedulersProvider;
    this.urlSanitiserProvider = urlSanitiserProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public FirebaseDynamicLinksProvider get() {
    // Arguments follow the constructor's order, with the domain, the only String, last.
    return newInstance(dynamicLinksProvider.get(), schedulersProvider.get(), urlSanitiserProvider.get(), domainProvider.get());
  }

  public static FirebaseDynamicLinksProvider_Factory create(
      Provider<FirebaseDynamicLinks> dynamicLinksProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IUrlSanitiser> urlSanitiserProvider, Provider<String> domainProvider) {
    return new FirebaseDynamicLinksProvider_Factory(dynamicLinksProvider, schedulersProvider, urlSanitiserProvider, domainProvider);
  }

  /**
   * Builds the provider from values already resolved, without Providers.
   */
  public static FirebaseDynamicLinksProvider newInstance(FirebaseDynamicLinks dynamicLinks,
      ISchedulers schedulers, IUrlSanitiser urlSanitiser, String domain) {
    return new FirebaseDynamicLinksProvider(dynamicLinks, schedulers, urlSanitiser, domain);
  }
}
