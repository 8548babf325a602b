/*
 * Immutable value for PaperdudeArticlesService.DistinctSelectedArticlesResult that carries a match
 * flag, a selection name, the list of selected articles and an optional failure. The constructor
 * rejects null for every reference field. Equality, hashing and toString cover all four fields, so
 * two results are equal only when each field matches.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.beans.SelectedArticle;
import de.caldetix.yana.internal.beans.SelectedArticlesFailure;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

final class AutoValue_PaperdudeArticlesService_DistinctSelectedArticlesResult extends PaperdudeArticlesService.DistinctSelectedArticlesResult {

  private final boolean isMatch;
  private final String selectionName;
  private final List<SelectedArticle> selectedArticles;
  private final Option<SelectedArticlesFailure> failure;

  /**
   * Null checks run in field order. When several arguments are null, the message names the first
   * one among selectionName, selectedArticles and failure.
   */
  AutoValue_PaperdudeArticlesService_DistinctSelectedArticlesResult(
      boolean isMatch,
      String selectionName,
      List<SelectedArticle> selectedArticles,
      Option<SelectedArticlesFailure> failure) {
    this.isMatch = isMatch;
    if (selectionName == null) {
      throw new NullPointerException("Null selectionName");
    }
    this.selectionName = selectionName;
    if (selectedArticles == null) {
      throw new NullPointerException("Null selectedArticles");
    }
    this.selectedArticles = selectedArticles;
    if (failure == null) {
      throw new NullPointerException("Null failure");
    }
    this.failure = failure;
  }

  /**
   * isMatch is package-private while the other three accessors here are public. Code outside the
   * package can therefore read the selection data but not the match flag.
   */
  @Override
  boolean isMatch() {
    return isMatch;
  }

  @Override
  public String selectionName() {
    return selectionName;
  }

  @Override
  public List<SelectedArticle> selectedArticles() {
    return selectedArticles;
  }

  @Override
  public Option<SelectedArticlesFailure> failure() {
    return failure;
  }

  @Override
  public String toString() {
    return "DistinctSelectedArticlesResult{"
        + "isMatch=" + isMatch + ", "
        + "selectionName=" + selectionName + ", "
        + "selectedArticles=" + selectedArticles + ", "
        + "failure=" + failure
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaperdudeArticlesService.DistinctSelectedArticlesResult) {
      PaperdudeArticlesService.DistinctSelectedArticlesResult that = (PaperdudeArticlesService.DistinctSelectedArticlesResult) o;
      return (this.isMatch == that.isMatch())
           && (this.selectionName.equals(that.selectionName()))
           && (this.selectedArticles.equals(that.selectedArticles()))
           && (this.failure.equals(that.failure()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so the
    // order of fields changes the result. Int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= isMatch ? 1231 : 1237;
    h *= 1000003;
    h ^= selectionName.hashCode();
    h *= 1000003;
    h ^= selectedArticles.hashCode();
    h *= 1000003;
    h ^= failure.hashCode();
    return h;
  }

}
