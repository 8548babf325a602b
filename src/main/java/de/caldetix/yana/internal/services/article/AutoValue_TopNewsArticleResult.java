/*
 * Immutable holder for a top-news result made of two article lists. It rejects null lists at
 * construction and bases equality, hashing and its string form on both lists.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.beans.Article;

import java.util.List;

final class AutoValue_TopNewsArticleResult extends TopNewsArticleResult {

  private final List<Article> ntk;
  private final List<Article> breakingNews;

  AutoValue_TopNewsArticleResult(
      List<Article> ntk,
      List<Article> breakingNews) {
    // Null lists are rejected with a NullPointerException naming the field, but an empty list is
    // accepted. The lists are stored by reference, not copied, so later changes made through the
    // caller's list show through here.
    if (ntk == null) {
      throw new NullPointerException("Null ntk");
    }
    this.ntk = ntk;
    if (breakingNews == null) {
      throw new NullPointerException("Null breakingNews");
    }
    this.breakingNews = breakingNews;
  }

  @Override
  List<Article> ntk() {
    return ntk;
  }

  @Override
  List<Article> breakingNews() {
    return breakingNews;
  }

  @Override
  public String toString() {
    return "TopNewsArticleResult{"
        + "ntk=" + ntk + ", "
        + "breakingNews=" + breakingNews
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any TopNewsArticleResult through its accessors, so an instance of another
    // subclass with equal lists also counts as equal.
    if (o instanceof TopNewsArticleResult) {
      TopNewsArticleResult that = (TopNewsArticleResult) o;
      return (this.ntk.equals(that.ntk()))
           && (this.breakingNews.equals(that.breakingNews()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each list multiplies by 1000003 and XORs in the list hash, with int
    // overflow wrapping. For two empty lists (each hash 1): 1000003 ^ 1 = 1000002, then 1000002 *
    // 1000003 wraps to -722379962, and ^ 1 gives -722379961.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ntk.hashCode();
    h$ *= 1000003;
    h$ ^= breakingNews.hashCode();
    return h$;
  }

}
