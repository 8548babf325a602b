/*
 * Immutable description of a fetch or upload error dialog, holding the error type, an optional
 * trigger and an in-progress flag. Equality and hashing are value-based over all three.
 */
package de.caldetix.yana.common.interactors.dialog.network;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * AutoValue implementation of {@link FetchUploadErrorDialogInteractor.ErrorDialogInfo}.
 */
final class AutoValue_FetchUploadErrorDialogInteractor_ErrorDialogInfo extends FetchUploadErrorDialogInteractor.ErrorDialogInfo {

  private final FetchOrUploadErrorType errorType;
  private final Option<Trigger> trigger;
  private final boolean inProgress;

  AutoValue_FetchUploadErrorDialogInteractor_ErrorDialogInfo(
      FetchOrUploadErrorType errorType,
      Option<Trigger> trigger,
      boolean inProgress) {
    // errorType and trigger are rejected when null so that equals and hashCode can use them
    // directly; a missing trigger is represented by the Option, and the boolean needs no check.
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
    if (o instanceof FetchUploadErrorDialogInteractor.ErrorDialogInfo) {
      FetchUploadErrorDialogInteractor.ErrorDialogInfo that = (FetchUploadErrorDialogInteractor.ErrorDialogInfo) o;
      // Object fields are compared with equals and the flag with ==, so two infos that differ only
      // in inProgress are not equal.
      return (this.errorType.equals(that.errorType()))
           && (this.trigger.equals(that.trigger()))
           && (this.inProgress == that.inProgress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.errorType.hashCode();
    h *= 1000003;
    h ^= this.trigger.hashCode();
    h *= 1000003;
    // Mixes the flag in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns, which keeps the hash consistent with equals.
    h ^= this.inProgress ? 1231 : 1237;
    return h;
  }

}
