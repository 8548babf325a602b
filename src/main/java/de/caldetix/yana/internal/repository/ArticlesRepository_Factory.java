/*
 * Builds ArticlesRepository instances for Dagger. get() asks the stored provider for an
 * IArticleDataModel and passes it to newInstance, which calls the constructor. create() and the
 * constructor only keep the provider, so no data model is requested until get() runs.
 */
package de.caldetix.yana.internal.repository;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;

import javax.inject.Provider;

public final class ArticlesRepository_Factory implements Factory<ArticlesRepository> {

    private final Provider<IArticleDataModel> articleDataModelProvider;

    public ArticlesRepository_Factory(final Provider<IArticleDataModel> articleDataModelProvider) {
        this.articleDataModelProvider = articleDataModelProvider;
    }

    @Override
    public ArticlesRepository get() {
        // The provider is asked again on every call, and a new repository is returned each time.
        return newInstance(this.articleDataModelProvider.get());
    }

    public static ArticlesRepository_Factory create(final Provider<IArticleDataModel> articleDataModelProvider) {
        return new ArticlesRepository_Factory(articleDataModelProvider);
    }

    public static ArticlesRepository newInstance(final IArticleDataModel articleDataModel) {
        return new ArticlesRepository(articleDataModel);
    }

}
