/*
 * Immutable pair of the article collection before and after a change, with value-based equality.
 * Both collections must be non-null and are stored by reference, so equals and hashCode follow the
 * collections' own implementations and shift if a caller mutates them later.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

final class AutoValue_MyNewsArticleSplitterInteractor_ArticleChange
        extends MyNewsArticleSplitterInteractor.ArticleChange {

    private final Collection<Displayable> oldArticles;
    private final Collection<Displayable> newArticles;

    AutoValue_MyNewsArticleSplitterInteractor_ArticleChange(
            Collection<Displayable> oldArticles,
            Collection<Displayable> newArticles) {
        // Null checks run in field order, so a missing oldArticles is reported before newArticles
        // is examined.
        if (oldArticles == null) {
            throw new NullPointerException("Null oldArticles");
        }
        this.oldArticles = oldArticles;
        if (newArticles == null) {
            throw new NullPointerException("Null newArticles");
        }
        this.newArticles = newArticles;
    }

    /**
     * The accessors are package-private, so only code in this package can read the two
     * collections.
     */
    @Override
    Collection<Displayable> oldArticles() {
        return oldArticles;
    }

    @Override
    Collection<Displayable> newArticles() {
        return newArticles;
    }

    @Override
    public String toString() {
        return "ArticleChange{"
                + "oldArticles=" + oldArticles + ", "
                + "newArticles=" + newArticles
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MyNewsArticleSplitterInteractor.ArticleChange) {
            MyNewsArticleSplitterInteractor.ArticleChange that = (MyNewsArticleSplitterInteractor.ArticleChange) o;
            return (this.oldArticles.equals(that.oldArticles()))
                    && (this.newArticles.equals(that.newArticles()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in each collection's hash, old before new,
        // which keeps the hash consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= oldArticles.hashCode();
        h *= 1000003;
        h ^= newArticles.hashCode();
        return h;
    }

}
