/*
 * Declares an IBinder extension exposing an optional CustomTabsSession and two boolean checks for
 * callers.
 */
package de.caldetix.yana.internal.services.interfaces;

import androidx.browser.customtabs.CustomTabsSession;

import de.caldetix.yana.internal.utils.option.Option;

public interface ICustomTabsBinder extends IBinder {

    Option<CustomTabsSession> getSession();

    boolean isAvailable();

    boolean isSupported();
}
