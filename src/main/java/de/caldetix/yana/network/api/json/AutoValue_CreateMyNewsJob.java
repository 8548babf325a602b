/*
 * Holds an immutable answer to a job-creation request: an optional job id, a status string, an
 * estimated time in milliseconds and the experiment dimension. The constructor refuses null
 * references, which lets equals, hashCode and toString read every field directly. The layout
 * matches AsyncArticles minus the article list.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_CreateMyNewsJob extends CreateMyNewsJob {

  private final Option<String> getJobId;
  private final String getStatus;
  private final long getEstimatedTimeInMs;
  private final ExperimentDimension experiment;

  AutoValue_CreateMyNewsJob(
      Option<String> getJobId,
      String getStatus,
      long getEstimatedTimeInMs,
      ExperimentDimension experiment) {
    // A missing job id must be an empty Option rather than null, or construction fails here.
    if (getJobId == null) {
      throw new NullPointerException("Null getJobId");
    }
    this.getJobId = getJobId;
    if (getStatus == null) {
      throw new NullPointerException("Null getStatus");
    }
    this.getStatus = getStatus;
    // A primitive needs no null check, so any long value, including zero, is accepted.
    this.getEstimatedTimeInMs = getEstimatedTimeInMs;
    if (experiment == null) {
      throw new NullPointerException("Null experiment");
    }
    this.experiment = experiment;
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
  public String toString() {
    return "CreateMyNewsJob{"
         + "getJobId=" + getJobId + ", "
         + "getStatus=" + getStatus + ", "
         + "getEstimatedTimeInMs=" + getEstimatedTimeInMs + ", "
         + "experiment=" + experiment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the CreateMyNewsJob type rather than this class lets other implementations
    // compare equal when all four accessors agree.
    if (o instanceof CreateMyNewsJob) {
      CreateMyNewsJob that = (CreateMyNewsJob) o;
      return (this.getJobId.equals(that.getJobId()))
           && (this.getStatus.equals(that.getStatus()))
           && (this.getEstimatedTimeInMs == that.getEstimatedTimeInMs())
           && (this.experiment.equals(that.experiment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Components are mixed in the same order as the equals checks, so equal objects always give
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getJobId.hashCode();
    h$ *= 1000003;
    h$ ^= getStatus.hashCode();
    h$ *= 1000003;
    // The same long folding as in AsyncArticles: high 32 bits XOR low 32 bits, narrowed to int by
    // the compound assignment.
    h$ ^= (getEstimatedTimeInMs >>> 32) ^ getEstimatedTimeInMs;
    h$ *= 1000003;
    h$ ^= experiment.hashCode();
    return h$;
  }

}
