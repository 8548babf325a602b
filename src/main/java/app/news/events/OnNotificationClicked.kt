/*
 * Wraps a Context in a NewsEvent that marks a notification click.
 */
package app.news.events

import android.content.Context

data class OnNotificationClicked(val context: Context) :
    NewsEvent()
