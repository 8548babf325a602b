/*
 * Joins IService and Application.ActivityLifecycleCallbacks into one type without adding members.
 */
package de.caldetix.yana.internal.services.interfaces;

import android.app.Application;

public interface IFirstActivityStartObserver extends IService, Application.ActivityLifecycleCallbacks {
}
