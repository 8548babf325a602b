/*
 * Dagger module that supplies the item and content providers used by the content-provider layer,
 * each scoped as a singleton. Most methods construct a provider from the shared DatabaseHelper
 * plus the scheduler and URI-parser helpers. The category provider also takes the translation DAO,
 * and the user provider takes only the database. The article content, remote blacklisted sources
 * and social user providers are built by injection elsewhere and are only exposed here under their
 * interface types.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.contentproviders.ArticleContentProvider;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.dao.ITranslationDao;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Singleton;

@Module
@SuppressWarnings("PMD.TooManyMethods")
public final class StoreProviderModule {
    @Provides
    @Singleton
    IItemProvider<User> provideUserProvider(final DatabaseHelper database) {
        return new UserProvider(database);
    }

    @Provides
    @Singleton
    IItemProvider<Category> provideCategoryProvider(final DatabaseHelper database,
                                                    final ISchedulers schedulerProvider,
                                                    final IUriParser uriParser,
                                                    final ITranslationDao translationDao) {
        // The translation DAO is the one dependency here that the other database-backed providers
        // do not take.
        return new CategoryProvider(database, schedulerProvider, uriParser, translationDao);
    }

    @Provides
    @Singleton
    IItemProvider<BlackListed> provideBlackListedProvider(final DatabaseHelper database,
                                                          final ISchedulers schedulerProvider,
                                                          final IUriParser uriParser) {
        return new BlackListedProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<ArticleInterest> provideArticleInterestProvider(final DatabaseHelper database,
                                                                  final ISchedulers schedulerProvider,
                                                                  final IUriParser uriParser) {
        return new ArticleInterestProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<Source> provideBlacklistedSourcesProvider(final DatabaseHelper database,
                                                            final ISchedulers schedulerProvider,
                                                            final IUriParser uriParser) {
        return new BlacklistedSourcesProvider(database, schedulerProvider, uriParser);
    }

    @Provides
    @Singleton
    IItemProvider<SeenMyNewsArticle> provideSeenMyNewsArticleProvider(final DatabaseHelper database,
                                                                      final ISchedulers schedulerProvider,
                                                                      final IUriParser uriParser) {
        // Singleton scope keeps one instance per component, so its cache map and lock are shared
        // by every caller; a second instance would have its own map and miss the other's writes.
        return new SeenMyNewsArticlesProvider(database, schedulerProvider, uriParser);
    }

    @Singleton
    @Provides
    IContentItemProvider<Article> provideArticleContentProvider(
            final ArticleContentProvider articleContentProvider) {
        // Returns the injected instance unchanged and only exposes it under the interface type.
        return articleContentProvider;
    }

    @Provides
    @Singleton
    IItemProvider<Source> provideRemoteBlacklistedSources(final RemoteBlacklistedSourcesProvider blacklistedSources) {
        return blacklistedSources;
    }

    @Provides
    @Singleton
    IItemProvider<SocialUser> provideSocialUserProvider(final SocialUserProvider socialUserProvider) {
        // The instance comes from its @Inject constructor, and singleton scope here shares its
        // cache with every caller.
        return socialUserProvider;
    }
}
