/*
 * Immutable pair of FetchState values, one for top news and one for my news, created only through
 * the nested Builder because the constructor is private. The Builder's setters reject null, and
 * build() refuses to proceed until both values are set. That is what lets the constructor, equals
 * and hashCode skip their own null checks.
 */
package de.caldetix.yana.internal.services.article;

final class AutoValue_CombinedFetchState extends CombinedFetchState {

  private final FetchState topNewsFetchState;

  private final FetchState myNewsFetchState;

  /**
   * No null checks here; the Builder's setters and build() are the only path in, and together they
   * guarantee both values are non-null.
   */
  private AutoValue_CombinedFetchState(
      FetchState topNewsFetchState,
      FetchState myNewsFetchState) {
    this.topNewsFetchState = topNewsFetchState;
    this.myNewsFetchState = myNewsFetchState;
  }

  @Override
  public FetchState topNewsFetchState() {
    return topNewsFetchState;
  }

  @Override
  public FetchState myNewsFetchState() {
    return myNewsFetchState;
  }

  @Override
  public String toString() {
    return "CombinedFetchState{"
        + "topNewsFetchState=" + topNewsFetchState + ", "
        + "myNewsFetchState=" + myNewsFetchState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison is against the abstract CombinedFetchState through its accessors, so equality
    // does not depend on the concrete class.
    if (o instanceof CombinedFetchState) {
      CombinedFetchState that = (CombinedFetchState) o;
      return (this.topNewsFetchState.equals(that.topNewsFetchState()))
           && (this.myNewsFetchState.equals(that.myNewsFetchState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.topNewsFetchState.hashCode();
    h *= 1000003;
    h ^= this.myNewsFetchState.hashCode();
    return h;
  }

  static final class Builder implements CombinedFetchState.Builder {
    private FetchState topNewsFetchState;
    private FetchState myNewsFetchState;
    Builder() {
    }
    @Override
    public CombinedFetchState.Builder topNewsFetchState(FetchState topNewsFetchState) {
      if (topNewsFetchState == null) {
        throw new NullPointerException("Null topNewsFetchState");
      }
      this.topNewsFetchState = topNewsFetchState;
      return this;
    }
    @Override
    public CombinedFetchState.Builder myNewsFetchState(FetchState myNewsFetchState) {
      if (myNewsFetchState == null) {
        throw new NullPointerException("Null myNewsFetchState");
      }
      this.myNewsFetchState = myNewsFetchState;
      return this;
    }
    @Override
    public CombinedFetchState build() {
      // Names of unset properties are appended with a leading space; with neither set, the message
      // reads "Missing required properties: topNewsFetchState myNewsFetchState". An empty string
      // means both are present.
      String missing = "";
      if (this.topNewsFetchState == null) {
        missing += " topNewsFetchState";
      }
      if (this.myNewsFetchState == null) {
        missing += " myNewsFetchState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder keeps its values, so calling build() again returns another equal instance.
      return new AutoValue_CombinedFetchState(
          this.topNewsFetchState,
          this.myNewsFetchState);
    }
  }

}
