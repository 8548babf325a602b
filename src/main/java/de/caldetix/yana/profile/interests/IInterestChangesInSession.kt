/*
 * Contract for adding, reading and clearing pending category changes.
 */
package de.caldetix.yana.profile.interests

interface IInterestChangesInSession {

    fun add(change: CategoryChange)
    fun get(): List<CategoryChange>
    fun reset()
}
