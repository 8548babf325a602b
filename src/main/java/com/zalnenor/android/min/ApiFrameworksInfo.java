/*
 * Subclass of TrackingEntry that fixes its two constructor arguments to "APIFRAMEWORKS" and "2,7".
 */
package com.zalnenor.android.min;

public final class ApiFrameworksInfo extends TrackingEntry {
  public ApiFrameworksInfo() {
    super("APIFRAMEWORKS", "2,7");
  }
}
