/*
 * Names the Analytics sender type for Adjust, which accepts any Event.
 */
package de.caldetix.yana.adjust

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.Event

interface IAdjustAnalytics: Analytics<Event>
