/*
 * Declares the Dagger bindings for the content-provider layer, each scoped as a singleton. Some
 * methods construct a provider directly from the shared DatabaseHelper, scheduler provider and URI
 * parser. Others take an instance that Dagger already builds and expose it under its interface
 * type. The module also binds the item URI builder and a String named "authority".
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;
import de.caldetix.yana.internal.models.schematic.UpdayContentProviderItemUriBuilder;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class StoreProviderModule {

    @Provides
    @Singleton
    IItemProvider<User> provideUserProvider(final DatabaseHelper database) {
        return new UserProvider(database);
    }

    @Provides
    @Singleton
    IItemUriBuilder provideItemUriBuilder() {
        return new UpdayContentProviderItemUriBuilder();
    }

    @Provides
    @Singleton
    IItemProvider<Category> provideCategoryProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        return new CategoryProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<BlackListed> provideBlackListedProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        return new BlackListedProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<ArticleInterest> provideArticleInterestProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        return new ArticleInterestProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<Source> provideBlacklistedSourcesProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        return new BlacklistedSourcesProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<SeenMyNewsArticle> provideSeenMyNewsArticleProvider(
            final DatabaseHelper database,
            final ISchedulerProvider schedulerProvider,
            final IUriParser uriParser) {
        // One instance serves every injection of IItemProvider<SeenMyNewsArticle> in the
        // component, so its in-memory cache is shared by all callers.
        return new SeenMyNewsArticlesProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IContentItemProvider<Article> provideArticleContentProvider(
            final ArticleContentProvider articleContentProvider) {
        // The concrete ArticleContentProvider comes from elsewhere in the graph; this method only
        // exposes it under its interface type.
        return articleContentProvider;
    }

    /**
     * The "authority" qualifier separates this String from any other String binding, so injection
     * sites must ask for the same name.
     */
    @Provides
    @Named("authority")
    @Singleton
    String provideAuthority() {
        return "de.caldetix.yana.provider.UpdayContentProvider";
    }

    @Provides
    @Singleton
    IItemProvider<Source> provideRemoteBlacklistedSources(
            final RemoteBlacklistedSourcesProvider provider) {
        return provider;
    }

    @Provides
    @Singleton
    IContentItemProvider<SelectedArticles> provideSelectedArticlesProvider(
            final SelectedArticlesProvider provider) {
        return provider;
    }

    @Provides
    @Singleton
    IItemProvider<SocialUser> provideSocialUserProvider(
            final SocialUserProvider provider) {
        // SocialUserProvider itself carries no scope, so the singleton applies to this interface
        // binding; injecting the concrete class directly would give a new instance each time.
        return provider;
    }
}
