/*
 * Carries the clicked edition string as a NewsEvent, compared by value as a data class.
 */
package app.news.events

data class OnEditionClicked(val edition: String) :
    NewsEvent()
