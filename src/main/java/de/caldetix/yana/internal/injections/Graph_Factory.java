/*
 * Builds the application's Graph by handing the same Application and ITimeMeasure to
 * AppGraph_Factory.init.
 */
package de.caldetix.yana.internal.injections;

import android.app.Application;

import de.caldetix.yana.internal.providers.ITimeMeasure;

public final class Graph_Factory {
    public static Graph init(final Application app, final ITimeMeasure timeMeasure) {
        return AppGraph_Factory.init(app, timeMeasure);
    }
}
