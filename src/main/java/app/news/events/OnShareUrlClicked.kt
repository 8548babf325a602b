/*
 * Pairs a url with a Context in a NewsEvent raised by a share click.
 */
package app.news.events

import android.content.Context

data class OnShareUrlClicked(val url: String, val context: Context) :
    NewsEvent()
