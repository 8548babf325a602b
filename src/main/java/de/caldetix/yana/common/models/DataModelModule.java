/*
 * Registers two named singleton ArticleAgeFilter bindings. Both use the injected time provider and
 * differ only in the number of days passed in.
 */
package de.caldetix.yana.common.models;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.internal.providers.ITimeProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class DataModelModule {
    @Singleton
    @Provides
    @Named("topsArticleAgeCacheFilter")
    protected ArticleAgeFilter provideTopsArticleAgeCacheFilter(ITimeProvider timeProvider) {
        // The two-day tops filter shares its type with the five-day filter below, so only the
        // @Named qualifier tells the two bindings apart.
        return new ArticleAgeFilter(2, TimeUnit.DAYS, timeProvider);
    }

    @Singleton
    @Provides
    @Named("myNewsArticleAgeCacheFilter")
    protected ArticleAgeFilter provideMyNewsArticleAgeCacheFilter(ITimeProvider timeProvider) {
        return new ArticleAgeFilter(5, TimeUnit.DAYS, timeProvider);
    }
}
