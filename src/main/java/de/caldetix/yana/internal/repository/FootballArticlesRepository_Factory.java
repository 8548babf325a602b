/*
 * Supplies FootballArticlesRepository instances through Dagger's Factory interface: it stores a
 * provider of the API gateway and, on each get call, takes a gateway from that provider and passes
 * it to a new repository.
 */
package de.caldetix.yana.internal.repository;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class FootballArticlesRepository_Factory implements Factory<FootballArticlesRepository> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  public FootballArticlesRepository_Factory(Provider<IYanaApiGateway> yanaApiGatewayProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
  }

  @Override
  public FootballArticlesRepository get() {
    // A fresh repository is built on every call; nothing is cached here.
    return new FootballArticlesRepository(yanaApiGatewayProvider.get());
  }

  /**
   * Does the same as the constructor; the provider is only called later, when get runs.
   */
  public static FootballArticlesRepository_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider) {
    return new FootballArticlesRepository_Factory(yanaApiGatewayProvider);
  }
}
