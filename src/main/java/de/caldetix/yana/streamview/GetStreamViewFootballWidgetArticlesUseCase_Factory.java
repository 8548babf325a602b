/*
 * Produces GetStreamViewFootballWidgetArticlesUseCase objects built around an
 * IArticleCollectionsRepository taken from an injected provider. The dependency is requested by
 * the same interface type that GetFootballWidgetUseCase_Factory asks for, so both use cases
 * receive whatever the graph binds to that type. The constructor and create() store the provider,
 * and get() resolves it.
 */
package de.caldetix.yana.streamview;

import dagger.internal.Factory;

import de.caldetix.yana.internal.repository.IArticleCollectionsRepository;

import javax.inject.Provider;

public final class GetStreamViewFootballWidgetArticlesUseCase_Factory
        implements Factory<GetStreamViewFootballWidgetArticlesUseCase> {

    private final Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider;

    public GetStreamViewFootballWidgetArticlesUseCase_Factory(
            final Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider) {

        this.articlesCollectionsRepositoryProvider = articlesCollectionsRepositoryProvider;
    }

    @Override
    public GetStreamViewFootballWidgetArticlesUseCase get() {
        // The repository is resolved anew on every call and wrapped in a new use case; whether
        // that repository instance is shared depends on the binding's scope.
        return newInstance(articlesCollectionsRepositoryProvider.get());
    }

    public static GetStreamViewFootballWidgetArticlesUseCase_Factory create(
            final Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider) {
        return new GetStreamViewFootballWidgetArticlesUseCase_Factory(
                articlesCollectionsRepositoryProvider);
    }

    public static GetStreamViewFootballWidgetArticlesUseCase newInstance(
            final IArticleCollectionsRepository articlesCollectionsRepository) {
        return new GetStreamViewFootballWidgetArticlesUseCase(articlesCollectionsRepository);
    }
}
