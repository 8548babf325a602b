/*
 * Builds two app-wide ArticleAgeFilter instances that differ only in their age limit, told apart
 * by qualifier name and sharing the injected ITimeProvider.
 */
package de.caldetix.yana.internal.injections.datamodels

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.models.ArticleAgeFilter
import de.caldetix.yana.internal.providers.ITimeProvider

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

@Module
open class DataModelModule {

    @Provides
    @Singleton
    @Named("myNewsArticleAgeCacheFilter")
    fun provideMyNewsArticleAgeCacheFilter(timeProvider: ITimeProvider): ArticleAgeFilter {
        // The limit is an amount plus a TimeUnit, here 5 days, against 2 days for the tops filter
        // below.
        return ArticleAgeFilter(5L, TimeUnit.DAYS, timeProvider)
    }

    @Provides
    @Singleton
    @Named("topsArticleAgeCacheFilter")
    fun provideTopsArticleAgeCacheFilter(timeProvider: ITimeProvider): ArticleAgeFilter {
        return ArticleAgeFilter(2L, TimeUnit.DAYS, timeProvider)
    }

    companion object
}
