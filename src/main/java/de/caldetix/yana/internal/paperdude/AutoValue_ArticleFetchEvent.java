/*
 * Immutable value holder behind ArticleFetchEvent that stores the fetched articles and an optional
 * fetch failure. Its constructor rejects null for either field, and equality, hashing and the
 * string form are all based on both fields.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.services.article.ArticleFetchFailure;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;

final class AutoValue_ArticleFetchEvent extends ArticleFetchEvent {

  private final Collection<Article> articles;
  private final Option<ArticleFetchFailure> fetchError;

  AutoValue_ArticleFetchEvent(
      Collection<Article> articles,
      Option<ArticleFetchFailure> fetchError) {
    // Null is rejected but an empty collection is accepted. The failure factory in
    // ArticleFetchEvent passes exactly that empty list alongside a present failure.
    if (articles == null) {
      throw new NullPointerException("Null articles");
    }
    this.articles = articles;
    if (fetchError == null) {
      throw new NullPointerException("Null fetchError");
    }
    this.fetchError = fetchError;
  }

  @Override
  Collection<Article> articles() {
    return articles;
  }

  @Override
  Option<ArticleFetchFailure> fetchError() {
    return fetchError;
  }

  @Override
  public String toString() {
    return "ArticleFetchEvent{"
        + "articles=" + articles + ", "
        + "fetchError=" + fetchError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ArticleFetchEvent through its accessors, so equality does not depend on
    // the concrete subclass.
    if (o instanceof ArticleFetchEvent) {
      ArticleFetchEvent that = (ArticleFetchEvent) o;
      return (this.articles.equals(that.articles()))
           && (this.fetchError.equals(that.fetchError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= articles.hashCode();
    h *= 1000003;
    h ^= fetchError.hashCode();
    return h;
  }

}
