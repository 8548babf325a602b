/*
 * Keeps the store of selected Paperdude articles current by recomputing a selection whenever the
 * top news, my news or the widget's article type selection changes. initialise builds one Rx chain
 * in which combineLatest hands each trio of inputs to combine. combine walks the type selection in
 * order and, for each type, picks the first unused article of that stream type, or else the first
 * unused article of any type. The picks are then labelled and wrapped with a match flag. The
 * result is either the labelled articles or a failure when a fetch error left the selection short.
 * Nothing reaches the store until initialise runs, and dispose ends the chain.
 */
package de.caldetix.yana.internal.paperdude;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.SelectedArticle;
import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.beans.SelectedArticlesFailure;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.ArticleFetchFailure;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.WidgetConfiguration;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

/**
 * Combines the top news, my news and the widget article type selection into the
 * selected Paperdude articles and puts them into the store.
 * Repeated combinations are skipped, and results that do not fully match the
 * selection are delayed so that a matching result can replace them.
 */
final class PaperdudeArticlesService implements IPaperdudeArticlesService {

    /**
     * Label given to articles whose stream type getLabelOnce does not recognise.
     */
    private static final String VALUE_NEW = "";

    /**
     * Holds the one running chain: setting it again cancels the previous chain, and once dispose
     * has unsubscribed it, any chain set later is cancelled at once.
     */
    private final SerialSubscription mSubscription = new SerialSubscription();

    private final INewsEventsInteractor mNewsEventsInteractor;
    private final IWidgetConfigurationDataModel mWidgetConfigurationDataModel;
    private final IStore<SelectedArticles> mSelectedArticlesStore;
    private final ITimeProvider mTimeProvider;
    private final ICategoryTranslationProvider mCategoryTranslationProvider;
    private final ILabelProvider mLabelProvider;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    PaperdudeArticlesService(final INewsEventsInteractor newsEventsInteractor,
                             final IWidgetConfigurationDataModel widgetConfigurationDataModel,
                             final IStore<SelectedArticles> selectedArticlesStore,
                             final ITimeProvider timeProvider,
                             final ICategoryTranslationProvider categoryTranslationProvider,
                             final ILabelProvider labelProvider,
                             final ISchedulerProvider schedulerProvider) {
        mNewsEventsInteractor = Preconditions.get(newsEventsInteractor);
        mWidgetConfigurationDataModel = Preconditions.get(widgetConfigurationDataModel);
        mSelectedArticlesStore = Preconditions.get(selectedArticlesStore);
        mTimeProvider = Preconditions.get(timeProvider);
        mCategoryTranslationProvider = Preconditions.get(categoryTranslationProvider);
        mLabelProvider = Preconditions.get(labelProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * switchOnNext drops the still-running selection of an older combination as soon as a newer
     * one arrives, so only the latest inputs can reach the store. distinctUntilChanged then skips
     * results whose key equals the previous one. An error anywhere is logged and terminates the
     * chain, after which the store gets no more updates.
     */
    @Override
    public void initialise() {
        mSubscription.set(
            Observable.switchOnNext(
                Observable.combineLatest(
                    mNewsEventsInteractor.getTopNewsEventsOnceAndStream(),
                    mNewsEventsInteractor.getMyNewsEventsOnceAndStream(),
                    getArticleTypeSelectionOnceAndStream(),
                    this::combine
                )
            )
                .distinctUntilChanged(DistinctSelectedArticlesResult::create)
                .debounce(debounceUntilMatch())
                .map(SelectedArticlesResult::selectedArticles)
                .subscribeOn(mSchedulerProvider.computation())
                .subscribe(
                    mSelectedArticlesStore::put,
                    throwable -> Timber.e(throwable, "Fatal error creating Paperdude selected articles")
                )
        );
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }

    /**
     * Reduces each widget configuration to its list of article types; the list order is the order
     * in which types are filled.
     */
    private Observable<List<String>> getArticleTypeSelectionOnceAndStream() {
        return mWidgetConfigurationDataModel.getWidgetConfigurationOnceAndStream()
            .observeOn(mSchedulerProvider.computation())
            .map(WidgetConfiguration::articleTypeSelection);
    }

    /**
     * A partial result is delayed one second on the time scheduler, and debounce drops it if a
     * newer result arrives within that second. A full match is emitted at once and also discards
     * any partial result still waiting.
     */
    private Func1<SelectedArticlesResult, Observable<SelectedArticlesResult>> debounceUntilMatch() {
        return result -> {
            final Observable<SelectedArticlesResult> just = Observable.just(result);
            return !result.isMatch()
                ? just.delay(1, TimeUnit.SECONDS, mSchedulerProvider.time())
                : just;
        };
    }

    private Observable<SelectedArticlesResult> combine(final ArticleFetchEvent topNews,
                                                       final ArticleFetchEvent myNews,
                                                       final List<String> articleTypeSelection) {
        // Shared by every per-type search of this one combination; the remaining-articles stream
        // is cold and reads this set each time it is subscribed.
        final Set<String> selectedIds = new LinkedHashSet<>(articleTypeSelection.size());

        final Observable<Article> remainingArticlesStream =
            getRemainingArticlesStream(topNews, myNews, selectedIds);

        // concatMap subscribes to the search for a type only after the previous search has
        // completed and doOnNext has recorded its pick, which keeps one article from being picked
        // twice. Example: selection [breaking, ntk] and top news [A ntk, B breaking]: breaking
        // picks B, then ntk sees only A and picks it, so both are full matches.
        return Observable.from(articleTypeSelection)
            .concatMap(type -> findBestMatchMaybe(type, remainingArticlesStream))
            .doOnNext(match -> markAsSelected(selectedIds, match))
            .toList()
            .concatMap(selections ->
                createSelectedArticlesResult(selections, articleTypeSelection, topNews, myNews)
                    .toObservable()
            );
    }

    /**
     * Records the picked id so that later searches in the same combination skip that article.
     */
    private static void markAsSelected(final Set<String> selectedIds,
                                       final ArticleMatch match) {
        selectedIds.add(match.article().id());
    }

    /**
     * all yields true only if every pick is a full match. A type for which nothing was left adds
     * no pick, so that type does not lower the flag.
     */
    private Single<SelectedArticlesResult> createSelectedArticlesResult(
            final List<ArticleMatch> selections,
            final List<String> articleTypeSelection,
            final ArticleFetchEvent topNews,
            final ArticleFetchEvent myNews) {

        return Observable.from(selections)
            .all(ArticleMatch::isMatch)
            .concatMap(isMatch -> toSelectedArticlesResult(
                selections,
                articleTypeSelection,
                topNews,
                myNews,
                isMatch).toObservable())
            .toSingle();
    }

    private Single<SelectedArticlesResult> toSelectedArticlesResult(
            final List<ArticleMatch> selections,
            final List<String> articleTypeSelection,
            final ArticleFetchEvent topNews,
            final ArticleFetchEvent myNews,
            final boolean isMatch) {

        return Observable.from(selections)
            .concatMap(this::toSelectedArticle)
            .toList()
            .map(selectedArticles -> toSelectedArticles(selectedArticles, articleTypeSelection, topNews, myNews))
            .map(selectedArticles -> SelectedArticlesResult.create(isMatch, selectedArticles))
            .toSingle();
    }

    /**
     * If the label lookup emits nothing, no SelectedArticle is produced and the pick is left out
     * of the list.
     */
    private Observable<SelectedArticle> toSelectedArticle(final ArticleMatch match) {
        return getLabelOnce(match.article())
            .map(label -> SelectedArticle.create(match.article().id(), label, isNew(match.article())));
    }

    /**
     * A failure replaces the articles only when a fetch failed and fewer articles were labelled
     * than types requested; the my news error is used first, and the top news error only when my
     * news has none. Example: three types, two labelled, top news failed, so a failure is stored;
     * with three labelled, the articles are stored despite the error.
     */
    private SelectedArticles toSelectedArticles(final List<SelectedArticle> selectedArticles,
                                                final List<String> articleTypeSelection,
                                                final ArticleFetchEvent topNews,
                                                final ArticleFetchEvent myNews) {

        return myNews.fetchError().orOption(topNews::fetchError)
            .filter(e -> couldNotSatisfySelection(selectedArticles, articleTypeSelection.size()))
            .map(this::toSelectedArticleFailure)
            .orDefault(() -> SelectedArticles.create(selectedArticles, mTimeProvider.now()));
    }

    private static boolean couldNotSatisfySelection(final List<SelectedArticle> selections,
                                                    final int articleTypeSelectionSize) {
        return selections.size() < articleTypeSelectionSize;
    }

    /**
     * Candidates in priority order, without wtk articles that lack a category and without anything
     * already picked in this combination.
     */
    private Observable<Article> getRemainingArticlesStream(final ArticleFetchEvent topNews,
                                                           final ArticleFetchEvent myNews,
                                                           final Set<String> selectedIds) {
        return allPrioritizedArticles(topNews, myNews)
            .filter(PaperdudeArticlesService::isNotWtkWithoutCategory)
            .filter(article -> isNotAlreadySelected(selectedIds, article));
    }

    /**
     * Keeps every article that is not wtk, and keeps wtk articles only when categoryId holds a
     * value.
     */
    private static boolean isNotWtkWithoutCategory(final Article article) {
        return !article.streamType().equals("wtk") || article.categoryId().isSome();
    }

    private static boolean isNotAlreadySelected(final Set<String> selectedIds,
                                                final Article article) {
        return !selectedIds.contains(article.id());
    }

    /**
     * All top news articles come before all my news articles, so top news wins in both the exact
     * and the fallback search.
     */
    private static Observable<Article> allPrioritizedArticles(final ArticleFetchEvent topNews,
                                                              final ArticleFetchEvent myNews) {
        return Observable.from(topNews.articles())
            .concatWith(Observable.from(myNews.articles()));
    }

    /**
     * Each case emits at most one label: wtk uses the translated category, while ntk and breaking
     * take the first value of their provider streams.
     */
    private Observable<String> getLabelOnce(final Article article) {
        switch (article.streamType()) {
            case "wtk":
                return getCategoryLabelMaybe(article);
            case "ntk":
                return mLabelProvider.getNewLabelOnceAndStream().first();
            case "breaking":
                return mLabelProvider.getBreakingNewsLabelOnceAndStream().first();
            default:
                // Unknown stream types are logged but still labelled, so the pick stays in the
                // list.
                Timber.e("Unable to define Article label for Article Stream Type: %s", article.streamType());
                return Observable.just(VALUE_NEW);
        }
    }

    /**
     * Emits nothing when the category id is absent or empty, or when the translation stream emits
     * nothing.
     */
    private Observable<String> getCategoryLabelMaybe(final Article article) {
        return getFilteredCategoryLabel(article)
            .map(label -> mCategoryTranslationProvider.getTranslationFromStore(Id.from(label))
                .take(1))
            .orDefault(Observable::empty);
    }

    private Option<String> getFilteredCategoryLabel(final Article article) {
        return article.categoryId().filter(TextUtils::isNotEmpty);
    }

    private static boolean isNew(final Article article) {
        return article.streamType().equals("ntk")
            || article.streamType().equals("breaking");
    }

    /**
     * Takes the earliest remaining article whose stream type equals the requested type, as a full
     * match. Only if there is none does it take the earliest remaining article of any type, as a
     * partial match. If nothing remains at all, it emits nothing.
     */
    private static Observable<ArticleMatch> findBestMatchMaybe(final String articleTypeSelection,
                                                               final Observable<Article> remainingArticlesStream) {
        return remainingArticlesStream
            .takeFirst(article -> article.streamType().equals(articleTypeSelection))
            .map(ArticleMatch::createMatch)
            .switchIfEmpty(remainingArticlesStream
                .take(1)
                .map(ArticleMatch::createPartialMatch)
            );

    }

    private SelectedArticles toSelectedArticleFailure(final ArticleFetchFailure articleFetchFailure) {
        final SelectedArticlesFailure.Builder failureBuilder = SelectedArticlesFailure.builder();
        // The id is the error type's ordinal, so it changes if that enum's constants are
        // reordered.
        failureBuilder.id(articleFetchFailure.getErrorType().ordinal());
        failureBuilder.description(articleFetchFailure.toString());
        return SelectedArticles.create(failureBuilder.build(), mTimeProvider.now());
    }

    @AutoValue
    abstract static class SelectedArticlesResult {

        static SelectedArticlesResult create(final boolean isMatch,
                                             final SelectedArticles selectedArticles) {
            return new AutoValue_PaperdudeArticlesService_SelectedArticlesResult(
                isMatch,
                selectedArticles
            );
        }

        abstract boolean isMatch();

        abstract SelectedArticles selectedArticles();

    }

    /**
     * Holds the picked article together with whether its stream type equalled the requested type
     * (true) or it was a fallback (false).
     */
    @AutoValue
    abstract static class ArticleMatch {

        static ArticleMatch createPartialMatch(final Article article) {
            return new AutoValue_PaperdudeArticlesService_ArticleMatch(
                false,
                article
            );
        }

        static ArticleMatch createMatch(final Article article) {
            return new AutoValue_PaperdudeArticlesService_ArticleMatch(
                true,
                article
            );
        }

        abstract Article article();

        abstract boolean isMatch();

    }

    /**
     * Key for distinctUntilChanged: two results count as repeats when the match flag, selection
     * name, article list and failure are all equal. Anything else SelectedArticles holds is
     * ignored.
     */
    @AutoValue
    abstract static class DistinctSelectedArticlesResult {

        static DistinctSelectedArticlesResult create(final SelectedArticlesResult selectedArticlesResult) {
            return new AutoValue_PaperdudeArticlesService_DistinctSelectedArticlesResult(
                selectedArticlesResult.isMatch(),
                selectedArticlesResult.selectedArticles().selectionName(),
                selectedArticlesResult.selectedArticles().selectedArticles(),
                selectedArticlesResult.selectedArticles().failure()
            );
        }

        abstract boolean isMatch();

        public abstract String selectionName();

        public abstract List<SelectedArticle> selectedArticles();

        public abstract Option<SelectedArticlesFailure> failure();

    }

}
