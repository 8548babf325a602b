/*
 * Logs how long a location lookup took, measured from the start time given at construction, along
 * with the returned location.
 */
package app.ads;

import android.location.Location;

import ad.tracking.InternalActionTracker;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationResultListener implements OnSuccessListener<Location> {
  public long startTimeMillis;

  public LocationResultListener(long startTimeMillis) {
    this.startTimeMillis = startTimeMillis;
  }

  public LocationResultListener() {
    this.startTimeMillis = Long.MIN_VALUE;
  }

  public final w5.p_2 wrap() {
    return new w5.p_2(this);
  }

  @Override
  public void onSuccess(Location location) {
    synchronized (this) {
      // E.g. started at 1000 and called at 1250 gives 250 ms; a null location is printed as
      // "null".
      long elapsedTime = System.currentTimeMillis() - startTimeMillis;
      InternalActionTracker.getInstance().logTagged("l", "Took " + elapsedTime + "ms to fetch location " + location);
    }
  }

  public LocationResultListener(int unused) {
  }
}
