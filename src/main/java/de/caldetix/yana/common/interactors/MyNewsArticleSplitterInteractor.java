/*
 * Splits each article collection from the articles interactor into two displayable lists, packed
 * in a SplitDisplayables. Each emission is wrapped in an ArticleChange, and scan combines it with
 * the change before it. separateArticles then splits newArticles() into entries also found in
 * oldArticles() and entries that are not. sortOrder moves into the first list any entry whose WTK
 * id is below that list's last id, and sorts the first list by id. Whenever the first list is
 * non-empty, every entry of both lists must be a WTK article, or an IllegalArgumentException is
 * thrown.
 */
package de.caldetix.yana.common.interactors;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticleSplitterInteractor;
import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticlesInteractor;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.displayables.NewArticlesCollection;
import de.caldetix.yana.internal.models.displayables.OldArticlesCollection;
import de.caldetix.yana.internal.models.displayables.SplitDisplayables;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class MyNewsArticleSplitterInteractor implements IMyNewsArticleSplitterInteractor {

    /**
     * Orders by ascending WTK article database id. Comparing anything that is not a WTK article
     * throws through getWtkArticleDatabaseId.
     */
    private final static Comparator<Displayable> COMPARATOR = (Displayable left, Displayable right) ->
            getWtkArticleDatabaseId(left) - getWtkArticleDatabaseId(right);

    private final IMyNewsArticlesInteractor mArticlesInteractor;

    @Inject
    public MyNewsArticleSplitterInteractor(final IMyNewsArticlesInteractor service) {
        mArticlesInteractor = Preconditions.get(service);
    }

    @Override
    public Observable<SplitDisplayables> getArticlesCollectionOnceAndStream() {
        // scan has no seed, so the first mapped change passes through unchanged and each later
        // change is folded with the accumulated one before the split runs on it.
        return getArticlesOnceAndStream()
                .map(MyNewsArticleSplitterInteractor::createDefaultArticleChange)
                .scan(MyNewsArticleSplitterInteractor::aggregateArticles)
                .map(MyNewsArticleSplitterInteractor::separateArticles);
    }

    private Observable<Option<Collection<Displayable>>> getArticlesOnceAndStream() {
        return mArticlesInteractor.getArticlesOnceAndStream();
    }

    private static ArticleChange createDefaultArticleChange(Option<Collection<Displayable>> articles) {
        // An absent Option becomes an empty collection, so a missing result still yields a
        // SplitDisplayables instead of being skipped.
        return ArticleChange.create(Collections.emptyList(), articles.orDefault(Collections::emptyList));
    }

    private static ArticleChange aggregateArticles(ArticleChange oldChange, ArticleChange newChange) {
        // Only newArticles() of both changes is kept; oldArticles() of the earlier change is
        // dropped, so each result depends on just the last two emissions.
        return ArticleChange.create(oldChange.newArticles(), newChange.newArticles());
    }

    private static SplitDisplayables separateArticles(final ArticleChange change) {

        // Entries of newArticles() that are absent from oldArticles(); for newArticles() ids
        // [1,2,3,5,7] and oldArticles() ids [1,2,5] this gives [3,7].
        List<Displayable> oldArticles = removeArticlesFrom(change.newArticles(), change.oldArticles());
        // The complement of the previous list, i.e. entries present in both; in the example above,
        // [1,2,5].
        List<Displayable> newArticles = removeArticlesFrom(change.newArticles(), oldArticles);

        return sortOrder(newArticles, oldArticles);
    }

    private static SplitDisplayables sortOrder(List<Displayable> newArticles, List<Displayable> oldArticles) {

        // Copies let the loop iterate the untouched oldArticles while removing from
        // oldArticlesTmp, avoiding a ConcurrentModificationException and leaving the inputs
        // unchanged.
        List<Displayable> newArticlesTmp = new ArrayList<>(newArticles);
        List<Displayable> oldArticlesTmp = new ArrayList<>(oldArticles);

        if (!newArticlesTmp.isEmpty()) {

            // The threshold is the id of the last element, not the largest, so it depends on the
            // list's incoming order; the isEmpty guard keeps getLastArticleId from throwing.
            int lastIdFromNewArticles = getLastArticleId(newArticlesTmp);

            // With first-list ids [1,2,5] and second-list ids [3,7] the threshold is 5, so 3 moves
            // across and 7 stays, giving [1,2,3,5] and [7] after the sort.
            for (Displayable article : oldArticles) {
                if (shouldSortArticle(article, lastIdFromNewArticles)) {
                    newArticlesTmp.add(article);
                    oldArticlesTmp.remove(article);
                }
            }

            // Runs only when the first list was non-empty; otherwise both copies are returned in
            // their original order.
            Collections.sort(newArticlesTmp, COMPARATOR);
        }

        return createArticles(newArticlesTmp, oldArticlesTmp);
    }

    private static boolean shouldSortArticle(final Displayable displayable,
                                             final int lastIdFromNewArticles) {

        return getWtkArticleDatabaseId(displayable) < lastIdFromNewArticles;
    }

    private static int getLastArticleId(final List<Displayable> newArticles) {
        // Throws IllegalArgumentException for an empty list; the only caller checks for that
        // first.
        return OptionUnsafe.orThrowUnsafe(
                ListUtils.last(newArticles).map(MyNewsArticleSplitterInteractor::getWtkArticleDatabaseId),
                new IllegalArgumentException("Displayables list cannot be empty")
            );
    }

    private static int getWtkArticleDatabaseId(final Displayable displayable) {
        // Yields the database id narrowed to int only if the model is an Article and the
        // displayable's type is WTK; any other combination throws with the displayable in the
        // message.
        return OptionUnsafe.orThrowUnsafe(
                displayable.model()
                    .ofType(Article.class)
                    .filter(article -> displayable.type() == Displayable.Type.WTK)
                    .map(article -> (int) article.databaseId()),
                    new IllegalArgumentException(String.format("Displayable must have an WTK Article: %s", displayable))
            );
    }

    private static SplitDisplayables createArticles(final Collection<Displayable> newArticles,
                                                    final Collection<Displayable> oldArticles) {

        // The first argument is wrapped in OldArticlesCollection and the second in
        // NewArticlesCollection, so sortOrder's sorted list lands in OldArticlesCollection.
        return new SplitDisplayables(new OldArticlesCollection(newArticles),
                new NewArticlesCollection(oldArticles));
    }

    private static List<Displayable> removeArticlesFrom(Collection<Displayable> originalList,
                                                        Collection<Displayable> oldArticles) {

        // The anonymous ArrayList subclass copies originalList and calls removeAll in its
        // initializer, dropping every element equal to any element of oldArticles (duplicates
        // included) while keeping the others in order.
        return new ArrayList<Displayable>(originalList) {
            {
                removeAll(oldArticles);
            }
        };
    }

    /**
     * AutoValue generates the immutable implementation, with equals and hashCode based on both
     * collections.
     */
    @AutoValue
    abstract static class ArticleChange {
        public static ArticleChange create(final Collection<Displayable> oldArticles,
                                           final Collection<Displayable> newArticles) {
            return new AutoValue_MyNewsArticleSplitterInteractor_ArticleChange(oldArticles, newArticles);
        }

        abstract Collection<Displayable> newArticles();

        abstract Collection<Displayable> oldArticles();
    }
}
