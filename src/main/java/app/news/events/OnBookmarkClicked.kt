package app.news.events

import android.content.Context
import app.topnews.NewsItem

//user clicked on bookmark icon
data class OnBookmarkClicked(val newsItem: NewsItem, val context: Context) :
    NewsEvent()
