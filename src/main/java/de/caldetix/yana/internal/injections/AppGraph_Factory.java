/*
 * Builds the application's dependency graph after checking both inputs: the application feeds
 * ApplicationModule and the time measure feeds StartupModule.
 */
package de.caldetix.yana.internal.injections;

import android.app.Application;

import de.caldetix.yana.internal.providers.ITimeMeasure;
import de.caldetix.yana.internal.utils.Preconditions;

final class AppGraph_Factory {
    /**
     * Builds the application graph from the application and startup modules.
     */
    public static Graph init(final Application application, final ITimeMeasure timeMeasure) {
        // Both checks run before any module is constructed, so a null input fails here with its
        // own message.
        Preconditions.checkNotNull(application, "Application cannot be null.");
        Preconditions.checkNotNull(timeMeasure, "Time Measure cannot be null.");

        return DaggerGraph.builder()
                .applicationModule(new ApplicationModule(application))
                .startupModule(new StartupModule(timeMeasure))
                .build();
    }
}
