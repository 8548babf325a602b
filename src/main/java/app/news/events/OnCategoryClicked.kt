/*
 * Carries the clicked category string as a NewsEvent; equal categories give equal events.
 */
package app.news.events

data class OnCategoryClicked(val category: String) :
    NewsEvent()
