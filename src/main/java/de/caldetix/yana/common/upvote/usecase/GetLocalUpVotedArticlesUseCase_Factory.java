/*
 * Dagger factory that builds GetLocalUpVotedArticlesUseCase from a provider of the article
 * interest data model. Every get call asks the provider for the model and creates a new use case.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleInterestDataModel;

import javax.inject.Provider;

public final class GetLocalUpVotedArticlesUseCase_Factory implements Factory<GetLocalUpVotedArticlesUseCase> {
    private final Provider<IArticleInterestDataModel> interestsDataModelProvider;

    public GetLocalUpVotedArticlesUseCase_Factory(Provider<IArticleInterestDataModel> interestsDataModelProvider) {
        this.interestsDataModelProvider = interestsDataModelProvider;
    }

    @Override
    public GetLocalUpVotedArticlesUseCase get() {
        // How often the data model is created is up to the provider; this factory keeps no
        // instance.
        return newInstance(interestsDataModelProvider.get());
    }

    public static GetLocalUpVotedArticlesUseCase_Factory create(Provider<IArticleInterestDataModel> interestsDataModelProvider) {
        return new GetLocalUpVotedArticlesUseCase_Factory(interestsDataModelProvider);
    }

    public static GetLocalUpVotedArticlesUseCase newInstance(IArticleInterestDataModel interestsDataModel) {
        return new GetLocalUpVotedArticlesUseCase(interestsDataModel);
    }
}
