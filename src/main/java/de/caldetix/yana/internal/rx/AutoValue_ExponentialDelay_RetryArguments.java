/*
 * Immutable value pairing a retry limit with an interval length for ExponentialDelay. Because the
 * constructor rejects a null interval, equals and hashCode call its methods without null checks.
 * equals accepts any RetryArguments implementation and compares through its accessors.
 */
package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.time.Time;

final class AutoValue_ExponentialDelay_RetryArguments extends ExponentialDelay.RetryArguments {

  private final int maxRetries;
  private final Time intervalLength;

  AutoValue_ExponentialDelay_RetryArguments(
      int maxRetries,
      Time intervalLength) {
    this.maxRetries = maxRetries;
    if (intervalLength == null) {
      throw new NullPointerException("Null intervalLength");
    }
    this.intervalLength = intervalLength;
  }

  @Override
  int maxRetries() {
    return maxRetries;
  }

  @Override
  Time intervalLength() {
    return intervalLength;
  }

  @Override
  public String toString() {
    return "RetryArguments{"
        + "maxRetries=" + maxRetries + ", "
        + "intervalLength=" + intervalLength
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExponentialDelay.RetryArguments) {
      ExponentialDelay.RetryArguments that = (ExponentialDelay.RetryArguments) o;
      return (this.maxRetries == that.maxRetries())
           && (this.intervalLength.equals(that.intervalLength()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash starts at 1, is multiplied by 1000003, is xored with maxRetries, and is multiplied
    // again before the interval's hash is xored in. Int overflow wraps silently.
    h *= 1000003;
    h ^= this.maxRetries;
    h *= 1000003;
    h ^= this.intervalLength.hashCode();
    return h;
  }

}
