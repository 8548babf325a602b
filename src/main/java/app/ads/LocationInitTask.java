/*
 * Performs location setup while holding the LocationFetcher's lock: it fetches the advertising ID
 * only to log how long that took, then creates the shared fused location client and asks for the
 * last location. Failures are logged rather than thrown.
 */
package app.ads;

import android.content.Context;

import app.tasks2.DispatchRunnable;

import ad.tracking.InternalActionTracker;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.location.LocationServices;

public final class LocationInitTask implements Runnable {
  public final DispatchRunnable initializer;

  public LocationInitTask(DispatchRunnable locationFetcher) {
    initializer = locationFetcher;
  }

  @Override
  public void run() {
    try {
      // target must be a LocationFetcher and payload a Context; a wrong type throws
      // ClassCastException, which the last catch logs.
      LocationFetcher fetcher = (LocationFetcher) initializer.target;
      synchronized (fetcher) {
        Context context = (Context) initializer.payload;
        long startTime = System.currentTimeMillis();
        try {
          AdvertisingIdClient.getAdvertisingIdInfo(context);
          InternalActionTracker.getInstance().logTagged("l", "Retrieved Google Advertising id in : "
              + (System.currentTimeMillis() - startTime) + " ms");
        } catch (Exception e) {
          InternalActionTracker.getInstance().logMessage(3, "Can not retrieve Google Advertising id due to exception: "
              + e.getMessage());
        }
        // Must be set before requestLastLocation, which does nothing while the static client is
        // null.
        LocationFetcher.fusedClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        fetcher.requestLastLocation();
      }
    } catch (NoClassDefFoundError wtf) {
      // Thrown when Play services classes are absent at runtime; getMessage can be null, hence the
      // toString fallback.
      String message = wtf.getMessage();
      if (message == null) {
        message = wtf.toString();
      }
      InternalActionTracker.getInstance().logMessage(3, new StringBuilder("Missing Google play services framework : ").append(message).toString());
    } catch (Throwable wtf) {
      InternalActionTracker.getInstance().logMessage(3, "Can not initialize FusedLocationProviderClient : " + wtf.toString());
    }
  }
}
