/*
 * Returns a reference to tagScreen bound to the given analytics instance.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.analytics.IEventsAnalytics

internal fun screenTagger(
    analytics: IEventsAnalytics) =
    analytics::tagScreen
