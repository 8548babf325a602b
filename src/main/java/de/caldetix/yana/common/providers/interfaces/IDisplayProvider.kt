/*
 * Exposes two DisplayMetrics values for callers to read as properties.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.common.models.DisplayMetrics

interface IDisplayProvider {
    val displayMetrics: DisplayMetrics
    val realDisplayMetrics: DisplayMetrics
}
