/*
 * Declares unified stream analytics calls: section clicks, tab selection, and screen views for
 * five sections.
 */
package de.caldetix.yana.unified_stream.event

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
