/*
 * Produces GetFootballWidgetUseCase objects from a card creator, a content language provider and
 * an article collections repository, each supplied through an injected provider. create() and the
 * constructor only keep the providers. get() resolves all three and delegates to newInstance,
 * which passes the values to the use case constructor in the same order.
 */
package de.caldetix.yana.bixby.football;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyCardCreator;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository;

import javax.inject.Provider;

public final class GetFootballWidgetUseCase_Factory implements Factory<GetFootballWidgetUseCase> {

    private final Provider<IBixbyCardCreator> bixbyCreatorProvider;

    private final Provider<IContentLanguageProvider> contentLanguageProvider;

    /**
     * Supplies the IArticleCollectionsRepository that becomes the use case's third constructor
     * argument.
     */
    private final Provider<IArticleCollectionsRepository> articlesProvider;

    public GetFootballWidgetUseCase_Factory(
            final Provider<IBixbyCardCreator> bixbyCreatorProvider,
            final Provider<IContentLanguageProvider> contentLanguageProvider,
            final Provider<IArticleCollectionsRepository> articlesProvider) {

        this.bixbyCreatorProvider = bixbyCreatorProvider;
        this.contentLanguageProvider = contentLanguageProvider;
        this.articlesProvider = articlesProvider;
    }

    @Override
    public GetFootballWidgetUseCase get() {
        // A fresh use case is built per call from freshly resolved providers. Whether the three
        // dependencies are shared between use cases depends on the providers passed in, not on
        // this class.
        return newInstance(
                bixbyCreatorProvider.get(),
                contentLanguageProvider.get(),
                articlesProvider.get());
    }

    public static GetFootballWidgetUseCase_Factory create(
            final Provider<IBixbyCardCreator> bixbyCreatorProvider,
            final Provider<IContentLanguageProvider> contentLanguageProvider,
            final Provider<IArticleCollectionsRepository> articlesProvider) {

        return new GetFootballWidgetUseCase_Factory(
                bixbyCreatorProvider,
                contentLanguageProvider,
                articlesProvider);
    }

    public static GetFootballWidgetUseCase newInstance(
            final IBixbyCardCreator bixbyCreator,
            final IContentLanguageProvider contentLanguageProvider,
            final IArticleCollectionsRepository articles) {

        return new GetFootballWidgetUseCase(
                bixbyCreator,
                contentLanguageProvider,
                articles);
    }
}
