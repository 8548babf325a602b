/*
 * Contract for states that expose a list of string IDs through rilIds.
 */
package de.caldetix.yana.common.readitlater.mvi

interface IRilState {
    fun rilIds(): List<String>
}
