/*
 * Declares a contract for reading an integer version code and a font scale.
 */
package de.caldetix.yana.internal.utils

interface IAndroidOsDataProvider {
    fun getVersionCode(): Int
    fun getFontScale(): Float
}
