/*
 * Declares opening any URL string with an ActivityOpenMode.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.beans.ActivityOpenMode

interface IUrlBrowserInteractor {

    fun open(url: String, openMode: ActivityOpenMode)
}
