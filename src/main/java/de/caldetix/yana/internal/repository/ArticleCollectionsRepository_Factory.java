/*
 * Supplies ArticleCollectionsRepository objects backed by an API gateway that is resolved from its
 * provider only when get() runs.
 */
package de.caldetix.yana.internal.repository;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ArticleCollectionsRepository_Factory
        implements Factory<ArticleCollectionsRepository> {

    private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

    public ArticleCollectionsRepository_Factory(
            final Provider<IYanaApiGateway> yanaApiGatewayProvider) {

        this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    }

    @Override
    public ArticleCollectionsRepository get() {
        // Each call resolves the gateway and builds a new repository, so repository state is not
        // shared between calls unless the graph scopes this binding.
        return newInstance(yanaApiGatewayProvider.get());
    }

    public static ArticleCollectionsRepository_Factory create(
            final Provider<IYanaApiGateway> yanaApiGatewayProvider) {
        return new ArticleCollectionsRepository_Factory(yanaApiGatewayProvider);
    }

    public static ArticleCollectionsRepository newInstance(final IYanaApiGateway yanaApiGateway) {
        return new ArticleCollectionsRepository(yanaApiGateway);
    }
}
