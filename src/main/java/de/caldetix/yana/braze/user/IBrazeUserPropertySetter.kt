package de.caldetix.yana.braze.user

import de.caldetix.yana.analytics.Value

/**
 * The implementation applies values asynchronously and skips values equal to the stored one.
 */
interface IBrazeUserPropertySetter {
    /**
     * Sets a custom user attribute in Braze
     * @param key Log name
     * @param value Log value
     */
    fun setUserProperty(key: String, value: Value)
}
