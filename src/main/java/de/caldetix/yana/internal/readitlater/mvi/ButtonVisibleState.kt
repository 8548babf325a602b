/*
 * Which of the edit and remove buttons is visible, or none.
 */
package de.caldetix.yana.internal.readitlater.mvi

enum class ButtonVisibleState {
    NONE, EDIT, REMOVE
}
