/*
 * Starts a last-known-location lookup through the shared static client, passing the start time so
 * the success listener can log the duration.
 */
package app.ads;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;

public final class LocationFetcher {
  public static FusedLocationProviderClient fusedClient;

  public final synchronized void requestLastLocation() {
    long startTimeMillis = System.currentTimeMillis();
    FusedLocationProviderClient client = LocationFetcher.fusedClient;
    // With no client set, nothing is requested; only a success listener is attached, so a failed
    // task is not logged.
    Task<Location> locationTask = client != null ? client.getLastLocation() : null;
    if (locationTask != null) {
      locationTask.addOnSuccessListener(new LocationResultListener(startTimeMillis));
    }
  }
}
