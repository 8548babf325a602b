/*
 * Pairs the clicked url with a Context so one NewsEvent holds both.
 */
package app.news.events

import android.content.Context

data class OnOpenUrlClicked(val url: String, val context: Context) :
    NewsEvent()
