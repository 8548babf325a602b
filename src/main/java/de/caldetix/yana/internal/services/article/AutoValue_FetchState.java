/*
 * Immutable record of an optional ArticleFetchFailure plus an in-progress flag, built through the
 * nested Builder because the constructor is private. equals and hashCode combine both fields in a
 * fixed order.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_FetchState extends FetchState {

  private final Option<ArticleFetchFailure> fetchError;

  private final boolean inProgress;

  private AutoValue_FetchState(
      Option<ArticleFetchFailure> fetchError,
      boolean inProgress) {
    this.fetchError = fetchError;
    this.inProgress = inProgress;
  }

  @Override
  public Option<ArticleFetchFailure> fetchError() {
    return fetchError;
  }

  @Override
  public boolean inProgress() {
    return inProgress;
  }

  @Override
  public String toString() {
    return "FetchState{"
        + "fetchError=" + fetchError + ", "
        + "inProgress=" + inProgress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchState) {
      FetchState that = (FetchState) o;
      return (this.fetchError.equals(that.fetchError()))
           && (this.inProgress == that.inProgress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fetchError.hashCode();
    h *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.inProgress ? 1231 : 1237;
    return h;
  }

  static final class Builder implements FetchState.Builder {
    private Option<ArticleFetchFailure> fetchError;
    /**
     * Held as a boxed Boolean so that null can mean "never set"; the primitive field in the outer
     * class has no such state.
     */
    private Boolean inProgress;
    Builder() {
    }
    @Override
    public FetchState.Builder fetchError(Option<ArticleFetchFailure> fetchError) {
      if (fetchError == null) {
        throw new NullPointerException("Null fetchError");
      }
      this.fetchError = fetchError;
      return this;
    }
    @Override
    public FetchState.Builder inProgress(boolean inProgress) {
      // The boolean is autoboxed here, so any call to this setter, even with false, marks the
      // property as set.
      this.inProgress = inProgress;
      return this;
    }
    @Override
    public FetchState build() {
      String missing = "";
      if (this.fetchError == null) {
        missing += " fetchError";
      }
      // Without this check, unboxing a never-set inProgress when constructing would throw
      // NullPointerException instead of the clearer IllegalStateException.
      if (this.inProgress == null) {
        missing += " inProgress";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FetchState(
          this.fetchError,
          this.inProgress);
    }
  }

}
