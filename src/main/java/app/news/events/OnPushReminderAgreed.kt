package app.news.events

import android.content.Context

//push reminder agreed
data class OnPushReminderAgreed(val context: Context) :
    NewsEvent()
