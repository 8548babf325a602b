/*
 * Wraps only a Context in a NewsEvent that marks a support click.
 */
package app.news.events

import android.content.Context

data class OnSupportClicked(val context: Context) :
    NewsEvent()
