/*
 * Immutable value holding a fetch-or-upload error type and an optional trigger, implementing
 * CategoryUploadFailure. Construction rejects null, and equals, hashCode and toString are all
 * based on the two fields.
 */
package de.caldetix.yana.internal.services.categories;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_CategoryUploadFailure extends CategoryUploadFailure {

  private final FetchOrUploadErrorType errorType;
  private final Option<Trigger> trigger;

  AutoValue_CategoryUploadFailure(
    FetchOrUploadErrorType errorType,
    Option<Trigger> trigger) {
    // Rejecting nulls here lets equals, hashCode and toString dereference both fields without
    // further checks; either null argument throws NullPointerException before the object exists.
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
    // Accepts any CategoryUploadFailure and reads the other side through its accessors, so
    // equality does not depend on the concrete class.
    if (o instanceof CategoryUploadFailure) {
      CategoryUploadFailure that = (CategoryUploadFailure) o;
      return (this.errorType.equals(that.errorType()))
        && (this.trigger.equals(that.trigger()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, the result is ((1 * 1000003) ^ errorHash) * 1000003 ^ triggerHash, where
    // int overflow in the multiplications wraps silently.
    h$ *= 1000003;
    h$ ^= errorType.hashCode();
    h$ *= 1000003;
    h$ ^= trigger.hashCode();
    return h$;
  }

}
