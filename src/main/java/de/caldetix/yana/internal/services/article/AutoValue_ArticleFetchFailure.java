/*
 * Immutable pairing of a FetchOrUploadErrorType with a Trigger, filling in ArticleFetchFailure's
 * accessors with null-checked values and value-based equals, hashCode and toString.
 */
package de.caldetix.yana.internal.services.article;

final class AutoValue_ArticleFetchFailure extends ArticleFetchFailure {

  private final FetchOrUploadErrorType errorType;

  private final Trigger trigger;

  /**
   * Both arguments must be non-null; a null throws NullPointerException naming the field, so the
   * later methods need no null guards.
   */
  AutoValue_ArticleFetchFailure(
      FetchOrUploadErrorType errorType,
      Trigger trigger) {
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
  public Trigger trigger() {
    return trigger;
  }

  @Override
  public String toString() {
    return "ArticleFetchFailure{"
        + "errorType=" + errorType + ", "
        + "trigger=" + trigger
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleFetchFailure) {
      ArticleFetchFailure that = (ArticleFetchFailure) o;
      return (this.errorType.equals(that.errorType()))
           && (this.trigger.equals(that.trigger()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, h becomes 1000003 after the first multiply. The errorType hash is then
    // XORed in and the result multiplied again before the trigger hash is XORed in; overflow
    // wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.errorType.hashCode();
    h *= 1000003;
    h ^= this.trigger.hashCode();
    return h;
  }

}
