/*
 * Declares the analytics calls for the main screen: click and tab-selection events, plus screen
 * views for the same five sections.
 */
package de.caldetix.yana.main.event

/**
 * The unified events interactor interface
 */
interface IUnifiedEventsInteractor {
    fun topNewsClicked()
    fun myNewsClicked()
    fun localNewsClicked()
    fun discoverClicked()
    fun profileClicked()
    fun tabSelected(id: String, position: Int)

    fun topNewsScreen()
    fun myNewsScreen()
    fun localNewsScreen()
    fun discoverScreen()
    fun profileScreen()
}
