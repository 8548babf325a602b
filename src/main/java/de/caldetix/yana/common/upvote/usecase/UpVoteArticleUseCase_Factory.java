/*
 * Dagger factory that builds UpVoteArticleUseCase from providers of the API gateway and the
 * article interest data model, creating a new use case on each get call and offering newInstance
 * for ready dependencies.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class UpVoteArticleUseCase_Factory implements Factory<UpVoteArticleUseCase> {
    private final Provider<IYanaApiGateway> gatewayProvider;

    private final Provider<IArticleInterestDataModel> dataModelProvider;

    public UpVoteArticleUseCase_Factory(Provider<IYanaApiGateway> gatewayProvider, Provider<IArticleInterestDataModel> dataModelProvider) {
        this.gatewayProvider = gatewayProvider;
        this.dataModelProvider = dataModelProvider;
    }

    @Override
    public UpVoteArticleUseCase get() {
        // Both providers are queried on every call; gateway first, data model second, matching the
        // constructor.
        return newInstance(gatewayProvider.get(), dataModelProvider.get());
    }

    public static UpVoteArticleUseCase_Factory create(Provider<IYanaApiGateway> gatewayProvider, Provider<IArticleInterestDataModel> dataModelProvider) {
        return new UpVoteArticleUseCase_Factory(gatewayProvider, dataModelProvider);
    }

    public static UpVoteArticleUseCase newInstance(IYanaApiGateway gateway, IArticleInterestDataModel dataModel) {
        return new UpVoteArticleUseCase(gateway, dataModel);
    }
}
