/*
 * Holds an immutable snapshot of an asynchronous article response: an optional job id, a status
 * string, an estimated time in milliseconds, the experiment dimension and the list of articles.
 * The constructor rejects null for each reference component, so equals, hashCode and toString can
 * use the fields without null checks. Equality and hashing combine all five components in the same
 * order.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

final class AutoValue_AsyncArticles extends AsyncArticles {

  private final Option<String> getJobId;
  private final String getStatus;
  private final long getEstimatedTimeInMs;
  private final ExperimentDimension experiment;
  private final List<Article> getArticles;

  AutoValue_AsyncArticles(
      Option<String> getJobId,
      String getStatus,
      long getEstimatedTimeInMs,
      ExperimentDimension experiment,
      List<Article> getArticles) {
    // A null component fails here, before any field is set, so a half-built object is never
    // returned.
    if (getJobId == null) {
      throw new NullPointerException("Null getJobId");
    }
    this.getJobId = getJobId;
    if (getStatus == null) {
      throw new NullPointerException("Null getStatus");
    }
    this.getStatus = getStatus;
    // The estimate is a primitive long, so it needs no null check; zero or negative values pass
    // through unchanged.
    this.getEstimatedTimeInMs = getEstimatedTimeInMs;
    if (experiment == null) {
      throw new NullPointerException("Null experiment");
    }
    this.experiment = experiment;
    if (getArticles == null) {
      throw new NullPointerException("Null getArticles");
    }
    // The list reference is kept as passed, so later changes by the caller show up in getArticles,
    // equals and hashCode.
    this.getArticles = getArticles;
  }

  @Override
  public Option<String> getJobId() {
    return getJobId;
  }

  @Override
  public String getStatus() {
    return getStatus;
  }

  @Override
  public long getEstimatedTimeInMs() {
    return getEstimatedTimeInMs;
  }

  @Override
  public ExperimentDimension experiment() {
    return experiment;
  }

  @Override
  public List<Article> getArticles() {
    return getArticles;
  }

  @Override
  public String toString() {
    return "AsyncArticles{"
         + "getJobId=" + getJobId + ", "
         + "getStatus=" + getStatus + ", "
         + "getEstimatedTimeInMs=" + getEstimatedTimeInMs + ", "
         + "experiment=" + experiment + ", "
         + "getArticles=" + getArticles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AsyncArticles subtype can match, because the other side is read through its accessors
    // rather than its fields.
    if (o instanceof AsyncArticles) {
      AsyncArticles that = (AsyncArticles) o;
      return (this.getJobId.equals(that.getJobId()))
           && (this.getStatus.equals(that.getStatus()))
           && (this.getEstimatedTimeInMs == that.getEstimatedTimeInMs())
           && (this.experiment.equals(that.experiment()))
           && (this.getArticles.equals(that.getArticles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next component, so swapping two
    // component values usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getJobId.hashCode();
    h$ *= 1000003;
    h$ ^= getStatus.hashCode();
    h$ *= 1000003;
    // The long is folded into an int by XORing its high 32 bits into the low ones; for 5000 ms the
    // high part is 0, so 5000 is mixed in.
    h$ ^= (getEstimatedTimeInMs >>> 32) ^ getEstimatedTimeInMs;
    h$ *= 1000003;
    h$ ^= experiment.hashCode();
    h$ *= 1000003;
    h$ ^= getArticles.hashCode();
    return h$;
  }

}
