/*
 * Dagger factory that builds GetArticlesStatsUseCase from a provider of the API gateway,
 * constructing a new use case on every get call.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class GetArticlesStatsUseCase_Factory implements Factory<GetArticlesStatsUseCase> {
    private final Provider<IYanaApiGateway> gatewayProvider;

    public GetArticlesStatsUseCase_Factory(Provider<IYanaApiGateway> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public GetArticlesStatsUseCase get() {
        // The gateway is fetched anew per call, so sharing depends on its provider.
        return newInstance(gatewayProvider.get());
    }

    public static GetArticlesStatsUseCase_Factory create(Provider<IYanaApiGateway> gatewayProvider) {
        return new GetArticlesStatsUseCase_Factory(gatewayProvider);
    }

    public static GetArticlesStatsUseCase newInstance(IYanaApiGateway gateway) {
        return new GetArticlesStatsUseCase(gateway);
    }
}
