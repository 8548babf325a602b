/*
 * Immutable value for PaperdudeArticlesService.SelectedArticlesResult that pairs a match flag with
 * a non-null SelectedArticles. Equality, hashing and the string form are based on both fields.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.beans.SelectedArticles;

final class AutoValue_PaperdudeArticlesService_SelectedArticlesResult extends PaperdudeArticlesService.SelectedArticlesResult {

  private final boolean isMatch;
  private final SelectedArticles selectedArticles;

  AutoValue_PaperdudeArticlesService_SelectedArticlesResult(
      boolean isMatch,
      SelectedArticles selectedArticles) {
    this.isMatch = isMatch;
    // A null SelectedArticles throws right away, so the accessors, equals and hashCode can use the
    // field without checks.
    if (selectedArticles == null) {
      throw new NullPointerException("Null selectedArticles");
    }
    this.selectedArticles = selectedArticles;
  }

  @Override
  boolean isMatch() {
    return isMatch;
  }

  @Override
  SelectedArticles selectedArticles() {
    return selectedArticles;
  }

  @Override
  public String toString() {
    return "SelectedArticlesResult{"
        + "isMatch=" + isMatch + ", "
        + "selectedArticles=" + selectedArticles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SelectedArticlesResult implementation can equal this one, compared through its
    // accessors. The flag is compared with == and the articles with equals.
    if (o instanceof PaperdudeArticlesService.SelectedArticlesResult) {
      PaperdudeArticlesService.SelectedArticlesResult that = (PaperdudeArticlesService.SelectedArticlesResult) o;
      return (this.isMatch == that.isMatch())
           && (this.selectedArticles.equals(that.selectedArticles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= isMatch ? 1231 : 1237;
    h *= 1000003;
    h ^= selectedArticles.hashCode();
    return h;
  }

}
