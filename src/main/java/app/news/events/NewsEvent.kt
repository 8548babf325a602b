package app.news.events

/** What the news screens send on their event bus; each user action is one subclass. */
sealed class NewsEvent
