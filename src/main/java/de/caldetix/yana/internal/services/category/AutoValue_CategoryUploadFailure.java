/*
 * Immutable value describing a failed category upload: an error type plus an optional trigger.
 * Both are required to be non-null, and equality and hashing use both fields.
 */
package de.caldetix.yana.internal.services.category;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_CategoryUploadFailure extends CategoryUploadFailure {

  private final FetchOrUploadErrorType errorType;
  private final Option<Trigger> trigger;

  AutoValue_CategoryUploadFailure(
      FetchOrUploadErrorType errorType,
      Option<Trigger> trigger) {
    if (errorType == null) {
      throw new NullPointerException("Null errorType");
    }
    this.errorType = errorType;
    // The trigger must be a non-null Option; absence is expressed by the Option itself, never by
    // null.
    if (trigger == null) {
      throw new NullPointerException("Null trigger");
    }
    this.trigger = trigger;
  }

  @Override
  public FetchOrUploadErrorType errorType() {
    return errorType;
  }

  @Override
  public Option<Trigger> trigger() {
    return trigger;
  }

  @Override
  public String toString() {
    return "CategoryUploadFailure{"
        + "errorType=" + errorType + ", "
        + "trigger=" + trigger
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing against the abstract base type means any CategoryUploadFailure with equal fields
    // matches.
    if (o instanceof CategoryUploadFailure) {
      CategoryUploadFailure that = (CategoryUploadFailure) o;
      return (this.errorType.equals(that.errorType()))
           && (this.trigger.equals(that.trigger()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1000003 is mixed in by XOR with the first field, multiplied by 1000003, then XORed
    // with the second field. Int overflow during the multiply simply wraps.
    int h = 1000003;
    h ^= this.errorType.hashCode();
    h *= 1000003;
    h ^= this.trigger.hashCode();
    return h;
  }

}
