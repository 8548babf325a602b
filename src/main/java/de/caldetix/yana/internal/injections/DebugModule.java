/*
 * Supplies the application's IDebug as a new EmptyDebug, marked singleton.
 */
package de.caldetix.yana.internal.injections;

import de.caldetix.yana.internal.debug.EmptyDebug;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Singleton;

public final class DebugModule {
    @Singleton
    IDebug providesDebug() {
        return new EmptyDebug();
    }
}
