package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.utils.Functional
import javax.inject.Inject
import timber.log.Timber

class TopNewsArticleReceiver @Inject
constructor(private val articleDataModel: IArticleDataModel) : ITopNewsArticleReceiver {

    // This is the breaking news plus NTK list from the last save, empty until the first one. The
    // synchronized receiveArticles guards it.
    private val lastReceivedArticles = ArrayList<Article>(20)

    /**
     * Combines the articles and saves them via the data model. Will not do anything if
     * the articles received are identical to those received the last time.
     * @param topNews Articles delivered from an article source.
     */
    @Synchronized
    override fun receiveArticles(topNews: TopNewsArticleResult) {
        // An empty NTK list throws IllegalArgumentException before anything is saved or
        // remembered.
        require(topNews.ntk.isNotEmpty()) { "Replacing articles with an empty NTK list is not supported." }

        // Combine all lists of articles we have so that we don't do the same work twice.
        val combinedArticles = combineArticles(topNews)
        // Did we receive something we have received last time?
        if (combinedArticles == lastReceivedArticles) {
            Timber.i("Received Top News, but those are identical with the previous ones.")
            return
        }

        Timber.v("Received ${topNews.ntk.size} NTKs and " +
                 "${topNews.breakingNews.size} BNs.")

        // Saving comes before marking, so if the save throws, the same articles are not skipped as
        // duplicates next time.
        saveArticles(combinedArticles)
        markReceivedArticles(combinedArticles)
    }

    /**
     * Saves the given list of articles to the DB.
     * @param combinedArticles List of articles to save.
     */
    private fun saveArticles(combinedArticles: List<Article>) {
        // We use blockingLatest to block until this work here is done.
        for (any in articleDataModel.replaceTopNews(combinedArticles)
                .toObservable<Any>()
                .blockingLatest()) {
            // Iterating blocks this thread until replaceTopNews completes, and the emitted values
            // are discarded.
            Functional.ignore(any)
        }
    }

    /**
     * Sets the provided articles as being received.
     * @param combinedArticles List of articles to mark.
     */
    private fun markReceivedArticles(combinedArticles: List<Article>) {
        // Remember these articles for having the possibility to not run through insertion
        // another time for the same set of articles.
        lastReceivedArticles.clear()
        lastReceivedArticles.addAll(combinedArticles)
    }

    /**
     * Combines the breaking news and NTK articles of the given result.
     * @param newsToTransform The given result.
     * @return A newly assembled list of combined articles.
     */
    private fun combineArticles(newsToTransform: TopNewsArticleResult): List<Article> {
        // Breaking news come first, then NTK. The duplicate check compares lists element by
        // element in order, so the same articles in a different order count as new.
        val combinedArticles = ArrayList<Article>(newsToTransform.breakingNews)
        combinedArticles.addAll(newsToTransform.ntk)
        return combinedArticles
    }
}
