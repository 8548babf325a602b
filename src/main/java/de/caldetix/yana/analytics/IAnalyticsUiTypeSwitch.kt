/*
 * Function-style hook that takes a single string value.
 */
package de.caldetix.yana.analytics

interface IAnalyticsUiTypeSwitch {
    operator fun invoke(value: String)
}
