/*
 * Supplies two named singleton ArticleAgeFilter bindings that differ only in their day count. Both
 * take the current time from the injected time provider.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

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
    @Named("myNewsArticleAgeCacheFilter")
    protected ArticleAgeFilter provideMyNewsArticleAgeCacheFilter(@NonNull final ITimeProvider timeProvider) {
        // Five days, bound under the my-news name.
        return new ArticleAgeFilter(5L, TimeUnit.DAYS, timeProvider);
    }

    @Singleton
    @Provides
    @Named("topsArticleAgeCacheFilter")
    protected ArticleAgeFilter provideTopsArticleAgeCacheFilter(@NonNull final ITimeProvider timeProvider) {
        // Two days. An injection point must use this exact @Named key to receive this instance
        // rather than the five-day one.
        return new ArticleAgeFilter(2L, TimeUnit.DAYS, timeProvider);
    }
}
