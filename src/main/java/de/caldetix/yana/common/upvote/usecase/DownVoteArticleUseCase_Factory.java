/*
 * Dagger factory that builds DownVoteArticleUseCase from providers of the API gateway and the
 * article interest data model. get resolves both providers at call time and constructs a new use
 * case each time.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class DownVoteArticleUseCase_Factory implements Factory<DownVoteArticleUseCase> {
    private final Provider<IYanaApiGateway> gatewayProvider;

    private final Provider<IArticleInterestDataModel> dataModelProvider;

    public DownVoteArticleUseCase_Factory(Provider<IYanaApiGateway> gatewayProvider, Provider<IArticleInterestDataModel> dataModelProvider) {
        this.gatewayProvider = gatewayProvider;
        this.dataModelProvider = dataModelProvider;
    }

    @Override
    public DownVoteArticleUseCase get() {
        // Gateway comes first and data model second, matching the constructor's parameter order.
        return newInstance(gatewayProvider.get(), dataModelProvider.get());
    }

    public static DownVoteArticleUseCase_Factory create(Provider<IYanaApiGateway> gatewayProvider, Provider<IArticleInterestDataModel> dataModelProvider) {
        return new DownVoteArticleUseCase_Factory(gatewayProvider, dataModelProvider);
    }

    public static DownVoteArticleUseCase newInstance(IYanaApiGateway gateway, IArticleInterestDataModel model) {
        return new DownVoteArticleUseCase(gateway, model);
    }
}
