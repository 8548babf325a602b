/*
 * Immutable value for PaperdudeArticlesService.ArticleMatch that pairs a match flag with a
 * non-null Article. It compares, hashes and prints by both fields.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.beans.Article;

final class AutoValue_PaperdudeArticlesService_ArticleMatch extends PaperdudeArticlesService.ArticleMatch {

  private final boolean isMatch;
  private final Article article;

  AutoValue_PaperdudeArticlesService_ArticleMatch(
      boolean isMatch,
      Article article) {
    this.isMatch = isMatch;
    // Only the article is null-checked, because isMatch is a primitive and cannot be null.
    if (article == null) {
      throw new NullPointerException("Null article");
    }
    this.article = article;
  }

  @Override
  boolean isMatch() {
    return isMatch;
  }

  @Override
  Article article() {
    return article;
  }

  @Override
  public String toString() {
    return "ArticleMatch{"
        + "isMatch=" + isMatch + ", "
        + "article=" + article
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaperdudeArticlesService.ArticleMatch) {
      PaperdudeArticlesService.ArticleMatch that = (PaperdudeArticlesService.ArticleMatch) o;
      return (this.isMatch == that.isMatch())
           && (this.article.equals(that.article()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The flag adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses. It
    // is then mixed with the article hash by multiplying by 1000003 and XOR-ing.
    h ^= isMatch ? 1231 : 1237;
    h *= 1000003;
    h ^= article.hashCode();
    return h;
  }

}
