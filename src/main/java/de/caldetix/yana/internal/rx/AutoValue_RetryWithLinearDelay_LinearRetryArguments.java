/*
 * Immutable value holding the retry limit and the per-step interval that RetryWithLinearDelay
 * multiplies by the attempt number. LinearRetryArguments.create checks both values before calling
 * this constructor, and the constructor itself only rejects a null interval.
 */
package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.time.Time;

final class AutoValue_RetryWithLinearDelay_LinearRetryArguments extends RetryWithLinearDelay.LinearRetryArguments {

  private final int maxRetries;
  private final Time intervalLength;

  AutoValue_RetryWithLinearDelay_LinearRetryArguments(
      int maxRetries,
      Time intervalLength) {
    this.maxRetries = maxRetries;
    if (intervalLength == null) {
      throw new NullPointerException("Null intervalLength");
    }
    this.intervalLength = intervalLength;
  }

  @Override
  public int maxRetries() {
    return maxRetries;
  }

  @Override
  Time intervalLength() {
    return intervalLength;
  }

  @Override
  public String toString() {
    return "LinearRetryArguments{"
        + "maxRetries=" + maxRetries + ", "
        + "intervalLength=" + intervalLength
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetryWithLinearDelay.LinearRetryArguments) {
      RetryWithLinearDelay.LinearRetryArguments that = (RetryWithLinearDelay.LinearRetryArguments) o;
      return (this.maxRetries == that.maxRetries())
           && (this.intervalLength.equals(that.intervalLength()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example with maxRetries 2: the product 1 * 1000003 = 1000003, xor 2 gives 1000001, and that
    // is then multiplied by 1000003, wrapping on overflow, and xored with the interval's hash.
    h *= 1000003;
    h ^= this.maxRetries;
    h *= 1000003;
    h ^= this.intervalLength.hashCode();
    return h;
  }

}
