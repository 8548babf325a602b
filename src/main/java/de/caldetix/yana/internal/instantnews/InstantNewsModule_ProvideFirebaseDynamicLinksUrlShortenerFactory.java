/*
 * Adapts the module's shortener binding to Dagger's Factory. get() pulls a
 * FirebaseUrlShortenerGateway from its Provider and passes it, with the stored module instance, to
 * the static provide method. That method calls the module, which returns the same gateway typed as
 * IUrlShortenerGateway, and a null result is rejected.
 */
package de.caldetix.yana.internal.instantnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instantnews.FirebaseUrlShortenerGateway;
import de.caldetix.yana.common.instantnews.IUrlShortenerGateway;

import javax.inject.Provider;

public final class InstantNewsModule_ProvideFirebaseDynamicLinksUrlShortenerFactory implements Factory<IUrlShortenerGateway> {
  private final InstantNewsModule module;

  private final Provider<FirebaseUrlShortenerGateway> firebaseUrlShortenerGatewayProvider;

  public InstantNewsModule_ProvideFirebaseDynamicLinksUrlShortenerFactory(InstantNewsModule module, Provider<FirebaseUrlShortenerGateway> firebaseUrlShortenerGatewayProvider) {
    this.module = module;
    this.firebaseUrlShortenerGatewayProvider = firebaseUrlShortenerGatewayProvider;
  }

  @Override
  public IUrlShortenerGateway get() {
    return provideFirebaseDynamicLinksUrlShortener(module, firebaseUrlShortenerGatewayProvider.get());
  }

  public static InstantNewsModule_ProvideFirebaseDynamicLinksUrlShortenerFactory create(InstantNewsModule module, Provider<FirebaseUrlShortenerGateway> firebaseUrlShortenerGatewayProvider) {
    return new InstantNewsModule_ProvideFirebaseDynamicLinksUrlShortenerFactory(module, firebaseUrlShortenerGatewayProvider);
  }

  public static IUrlShortenerGateway provideFirebaseDynamicLinksUrlShortener(InstantNewsModule instance, FirebaseUrlShortenerGateway firebaseUrlShortenerGateway) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the @Provides method is not marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinksUrlShortener(firebaseUrlShortenerGateway));
  }
}
