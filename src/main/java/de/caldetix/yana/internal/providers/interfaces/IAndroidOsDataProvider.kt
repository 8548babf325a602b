/*
 * Exposes the device font scale and an integer version code, read-only.
 */
package de.caldetix.yana.internal.providers.interfaces

interface IAndroidOsDataProvider {
    val fontScale: Float
    val versionCode: Int
}
