/*
 * Immutable pair of Article lists, ntk and breakingNews, with equality by list content. Both lists
 * must be non-null, though either may be empty. The lists are kept and returned as the same
 * references, so later changes to them show through the accessors, equals and hashCode.
 */
package de.caldetix.yana.common.services.article;

import de.caldetix.yana.internal.beans.Article;

import java.util.List;

 final class AutoValue_TopNewsArticleResult extends TopNewsArticleResult {

  private final List<Article> ntk;
  private final List<Article> breakingNews;

  AutoValue_TopNewsArticleResult(
      final List<Article> ntk,
      final List<Article> breakingNews) {
    if (ntk == null) {
      throw new NullPointerException("Null ntk");
    }
    this.ntk = ntk;
    if (breakingNews == null) {
      throw new NullPointerException("Null breakingNews");
    }
    this.breakingNews = breakingNews;
  }

  /**
   * The accessors are package-private, so only code in this package can read the lists.
   */
  @Override List<Article> ntk() {
    return ntk;
  }

  @Override List<Article> breakingNews() {
    return breakingNews;
  }

  @Override public String toString() {
    return "TopNewsArticleResult{"
         + "ntk=" + ntk() + ", "
         + "breakingNews=" + breakingNews()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopNewsArticleResult) {
      TopNewsArticleResult that = (TopNewsArticleResult) o;
      // List equality is element by element and in order, so the same articles in a different
      // order make two results unequal.
      return (this.ntk.equals(that.ntk()))
           && (this.breakingNews.equals(that.breakingNews()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ntk.hashCode();
    h *= 1000003;
    h ^= breakingNews.hashCode();
    return h;
  }

}
