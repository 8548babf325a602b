/*
 * Value object pairing an upload error type with an optional trigger. Both fields are final and
 * the constructor rejects null for either. Equality, hash code and text form are derived from
 * exactly these two values.
 */
package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_CategoryUploadFailure extends CategoryUploadFailure {

  private final FetchOrUploadErrorType errorType;
  private final Option<Trigger> trigger;

  /**
   * The null checks run in field order, so when both arguments are null the exception message
   * names errorType.
   */
  AutoValue_CategoryUploadFailure(
      FetchOrUploadErrorType errorType,
      Option<Trigger> trigger) {
    if (errorType == null) {
      throw new NullPointerException("Null errorType");
    }
    this.errorType = errorType;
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
    // Matches any CategoryUploadFailure through its accessors, not only this concrete class, so
    // another subclass with equal values compares equal.
    if (o instanceof CategoryUploadFailure) {
      CategoryUploadFailure that = (CategoryUploadFailure) o;
      return (this.errorType.equals(that.errorType()))
           && (this.trigger.equals(that.trigger()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Result is ((1 * 1000003) ^ errorHash) * 1000003 ^ triggerHash. Because of the multiply
    // between the two steps, swapping the two hashes changes the result.
    h *= 1000003;
    h ^= errorType.hashCode();
    h *= 1000003;
    h ^= trigger.hashCode();
    return h;
  }

}
