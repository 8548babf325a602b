/*
 * Splits the article stream into an old and a new collection of WTK article displayables. Each
 * emission from the articles interactor becomes an ArticleChange, and scan folds these changes
 * together. separateArticles then divides the change's newArticles into items also found in
 * oldArticles and items that are not. sortOrder moves new items whose database id is smaller than
 * the last old item's into the old side and sorts that side by id. Any displayable that reaches
 * the id lookup must be of type WTK with an Article model; otherwise an IllegalArgumentException
 * ends the stream.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticleSplitterInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticlesInteractor;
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
     * Orders displayables by ascending database id, so an old list with ids 9, 4, 7 sorts to 4, 7,
     * 9; it throws for any non-WTK displayable.
     */
    private static final Comparator<Displayable> COMPARATOR =
            (left, right) -> getWtkArticleDatabaseId(left) - getWtkArticleDatabaseId(right);

    private final IMyNewsArticlesInteractor mArticlesInteractor;

    @Inject
    public MyNewsArticleSplitterInteractor(
            @NonNull final IMyNewsArticlesInteractor articlesInteractor) {
        mArticlesInteractor = Preconditions.get(articlesInteractor);
    }

    @Override
    @NonNull
    @CheckResult
    public Observable<SplitDisplayables> getArticlesCollectionOnceAndStream() {
        return getArticlesOnceAndStream()
                .map(MyNewsArticleSplitterInteractor::createDefaultArticleChange)
                .scan(MyNewsArticleSplitterInteractor::aggregateArticles)
                .map(MyNewsArticleSplitterInteractor::separateArticles);
    }

    @NonNull
    @CheckResult
    private Observable<Option<Collection<Displayable>>> getArticlesOnceAndStream() {
        return mArticlesInteractor.getArticlesOnceAndStream();
    }

    @NonNull
    @CheckResult
    private static ArticleChange createDefaultArticleChange(
            @NonNull final Option<Collection<Displayable>> articles) {
        // create takes newArticles first, so the emitted collection becomes oldArticles and
        // newArticles is empty; an absent Option gives an empty list.
        return ArticleChange.create(Collections.emptyList(), articles.orDefault(Collections::emptyList));
    }

    @NonNull
    @CheckResult
    private static ArticleChange aggregateArticles(
            @NonNull final ArticleChange oldArticles,
            @NonNull final ArticleChange newArticles) {
        // The result's newArticles is the accumulator's newArticles, and its oldArticles is the
        // incoming change's newArticles. scan emits the first change unchanged and calls this only
        // from the second emission on.
        return ArticleChange.create(oldArticles.newArticles(), newArticles.newArticles());
    }

    @NonNull
    @CheckResult
    private static SplitDisplayables separateArticles(@NonNull final ArticleChange articleChange) {

        // getting only the new articles
        final List<Displayable> onlyNewArticles =
                removeArticlesFrom(articleChange.newArticles(), articleChange.oldArticles());

        // getting articles that are already contained in old articles
        final List<Displayable> containedInOldArticles =
                removeArticlesFrom(articleChange.newArticles(), onlyNewArticles);

        // For example, newArticles A, B, C with oldArticles B give only-new A, C and contained B.
        // Both lists keep the newArticles order, and matching uses equals.
        return sortOrder(containedInOldArticles, onlyNewArticles);
    }

    @NonNull
    @CheckResult
    private static SplitDisplayables sortOrder(
            @NonNull final List<Displayable> oldArticles,
            @NonNull final List<Displayable> newArticles) {

        // The copies leave the caller's lists untouched. They also let the loop read newArticles
        // while removing from newList without a ConcurrentModificationException.
        final List<Displayable> oldList = new ArrayList<>(oldArticles);
        final List<Displayable> newList = new ArrayList<>(newArticles);

        if (!oldList.isEmpty()) {

            // fetching the last database id, we assume this is still ordered
            final int lastArticleId = getLastArticleId(oldList);

            // New articles whose IDs are smaller than the last old article
            // are moved to the old articles and the old articles are re-ordered.
            for (final Displayable displayable : newArticles) {
                // For example, old ids 2, 5 and new ids 3, 7 give lastArticleId 5, so 3 moves
                // across; sorting yields old 2, 3, 5, and new keeps 7. An id equal to the last old
                // id stays new.
                if (shouldSortArticle(displayable, lastArticleId)) {
                    oldList.add(displayable);
                    newList.remove(displayable);
                }
            }

            Collections.sort(oldList, COMPARATOR);
        }
        return createArticles(oldList, newList);
    }

    private static boolean shouldSortArticle(
            @NonNull final Displayable createdDisplayable,
            final int lastArticleId) {
        return getWtkArticleDatabaseId(createdDisplayable) < lastArticleId;
    }

    @CheckResult
    private static int getLastArticleId(@NonNull final List<Displayable> displayables) {
        // sortOrder calls this only with a non-empty list, so the exception path is not reached
        // from there.
        return OptionUnsafe.orThrowUnsafe(ListUtils.last(displayables)
                .map(MyNewsArticleSplitterInteractor::getWtkArticleDatabaseId),
                new IllegalArgumentException("Displayables list cannot be empty"));
    }

    @CheckResult
    private static int getWtkArticleDatabaseId(@NonNull final Displayable displayable) {
        // The model must be an Article and the displayable's type must be WTK; the long database
        // id is cast to int.
        return OptionUnsafe.orThrowUnsafe(displayable.model()
                        .ofType(Article.class)
                        .filter(article -> displayable.type() == Displayable.Type.WTK)
                        .map(article -> (int) article.getDatabaseId()),
                new IllegalArgumentException(String.format("Displayable must have an WTK Article: %s",
                        displayable)));
    }

    @CheckResult
    @NonNull
    private static SplitDisplayables createArticles(
            @NonNull final Collection<Displayable> oldArticles,
            @NonNull final Collection<Displayable> newArticles) {
        return new SplitDisplayables(
                new OldArticlesCollection(oldArticles),
                new NewArticlesCollection(newArticles));
    }

    @CheckResult
    @NonNull
    private static List<Displayable> removeArticlesFrom(
            @NonNull final Collection<Displayable> source,
            @NonNull final Collection<Displayable> remove) {
        // An anonymous ArrayList subclass whose initializer copies source, then removes every
        // element equal to one in remove; source itself is not modified.
        return new ArrayList<Displayable>(source){{removeAll(remove);}};
    }

    /**
     * An AutoValue pair of collections with value-based equals and hashCode.
     */
    @AutoValue
    static abstract class ArticleChange {

        @NonNull
        public static ArticleChange create(
                @NonNull final Collection<Displayable> newArticles,
                @NonNull final Collection<Displayable> oldArticles) {
            // Arguments are passed in declaration order, newArticles first.
            return new AutoValue_MyNewsArticleSplitterInteractor_ArticleChange(newArticles, oldArticles);
        }

        @NonNull
        abstract Collection<Displayable> newArticles();

        @NonNull
        abstract Collection<Displayable> oldArticles();
    }
}
