/*
 * Holds an error dialog's state as an immutable value: the fetch or upload error type, an optional
 * trigger, and whether a retry is in progress. Equality and hashing cover all three fields, so two
 * instances built from equal values compare equal and hash alike.
 */
package de.caldetix.yana.internal.interactors.dialog.network;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_FetchUploadErrorDialogInteractor_ErrorDialogInfo extends FetchUploadErrorDialogInteractor.ErrorDialogInfo {

  private final FetchOrUploadErrorType errorType;
  private final Option<Trigger> trigger;
  private final boolean inProgress;

  AutoValue_FetchUploadErrorDialogInteractor_ErrorDialogInfo(
      FetchOrUploadErrorType errorType,
      Option<Trigger> trigger,
      boolean inProgress) {
    // Nulls are rejected here so that equals, hashCode and toString can dereference errorType and
    // trigger without checks. An absent trigger must be passed as an empty Option, not as null.
    if (errorType == null) {
      throw new NullPointerException("Null errorType");
    }
    this.errorType = errorType;
    if (trigger == null) {
      throw new NullPointerException("Null trigger");
    }
    this.trigger = trigger;
    this.inProgress = inProgress;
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
  public boolean inProgress() {
    return inProgress;
  }

  @Override
  public String toString() {
    return "ErrorDialogInfo{"
         + "errorType=" + errorType + ", "
         + "trigger=" + trigger + ", "
         + "inProgress=" + inProgress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ErrorDialogInfo implementation and compares through its accessors, not only
    // instances of this class.
    if (o instanceof FetchUploadErrorDialogInteractor.ErrorDialogInfo) {
      FetchUploadErrorDialogInteractor.ErrorDialogInfo that = (FetchUploadErrorDialogInteractor.ErrorDialogInfo) o;
      return (this.errorType.equals(that.errorType()))
           && (this.trigger.equals(that.trigger()))
           && (this.inProgress == that.inProgress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash. The boolean
    // contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ *= 1000003;
    h$ ^= errorType.hashCode();
    h$ *= 1000003;
    h$ ^= trigger.hashCode();
    h$ *= 1000003;
    h$ ^= inProgress ? 1231 : 1237;
    return h$;
  }

}
