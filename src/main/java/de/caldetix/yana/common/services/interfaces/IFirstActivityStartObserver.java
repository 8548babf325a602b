/*
 * Combines the service contract with Android activity lifecycle callbacks for a single registrable
 * observer.
 */
package de.caldetix.yana.common.services.interfaces;

import android.app.Application;

import de.caldetix.yana.internal.services.interfaces.IService;

public interface IFirstActivityStartObserver
        extends IService, Application.ActivityLifecycleCallbacks {
}
