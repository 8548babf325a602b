/*
 * Stores the latest top-news set. Each TopNewsArticleResult is merged into one list with breaking
 * news first and NTK second. If that list equals the one last stored, nothing else happens.
 * Otherwise the method blocks until the data model has replaced the stored top news, then updates
 * the top-news indicator through preferences and the digest provider, and finally remembers the
 * list. The remembered list is the only mutable state, and receiveArticles is synchronized so that
 * one caller at a time runs the compare-and-replace sequence.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IDigestProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TopNewsArticleReceiver
    implements ITopNewsArticleReceiver {

    private final IArticleDataModel mArticleDataModel;
    private final IPreferenceProvider mPreferencesProvider;
    private final IDigestProvider mDigestProvider;
    /**
     * Copy of the last saved list. It starts empty, so the first valid result is always saved; 20
     * is only an initial capacity.
     */
    private final List<Article> mLastReceivedArticles = new ArrayList<>(20);

    @Inject
    TopNewsArticleReceiver(final IArticleDataModel articleDataModel,
                                  final IPreferenceProvider prefProvider,
                                  final IDigestProvider digestProvider) {
        mArticleDataModel = Preconditions.get(articleDataModel);
        mPreferencesProvider = Preconditions.get(prefProvider);
        mDigestProvider = Preconditions.get(digestProvider);
    }

    @Override
    public synchronized void receiveArticles(final TopNewsArticleResult result) {
        Preconditions.checkNotNull(result, "Top News cannot be null.");
        // An empty NTK list is rejected even when breaking news is present, so callers must not
        // pass such results.
        if (result.ntk().isEmpty()) {
            throw new IllegalArgumentException("Replacing articles with an empty NTK list is not supported.");
        }

        final List<Article> combinedArticleList = combineArticles(result);

        // List.equals compares elements in order, so the same articles in a different order count
        // as new and are saved again.
        if (combinedArticleList.equals(mLastReceivedArticles)) {
            Timber.i("Received Top News, but those are identical with the previous ones.");
            return;
        }

        Timber.v("Received %d NTKs and %d BNs.", result.ntk().size(), result.breakingNews().size());

        // The cache is updated last, so if saving or updating the indicator throws, the same list
        // is not skipped as a duplicate on the next call.
        saveArticles(combinedArticleList);
        updateIndicators(result);
        markReceivedArticles(combinedArticleList);
    }

    private void updateIndicators(final TopNewsArticleResult result) {
        mPreferencesProvider.updateTopNewsIndicator(result.ntk(), result.breakingNews(), mDigestProvider);
    }

    private void markReceivedArticles(final List<Article> combinedArticleList) {
        mLastReceivedArticles.clear();
        mLastReceivedArticles.addAll(combinedArticleList);
    }

    private static List<Article> combineArticles(final TopNewsArticleResult result) {
        // For example, breaking [B1] and NTK [N1, N2] become [B1, N1, N2].
        final List<Article> combinedArticleList = new ArrayList<>(result.breakingNews());
        combinedArticleList.addAll(result.ntk());
        return combinedArticleList;
    }

    private void saveArticles(final List<Article> combinedArticleList) {
        // toBlocking makes the replacement finish on the calling thread before the indicators
        // change, and it rethrows any error from the replace.
        mArticleDataModel
            .replaceTopNews(combinedArticleList)
            .toObservable()
            .toBlocking()
            .forEach(Functional::ignore);
    }
}
