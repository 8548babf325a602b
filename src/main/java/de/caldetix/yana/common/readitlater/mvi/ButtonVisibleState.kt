/*
 * Three button visibility modes; the state defaults to EDIT.
 */
package de.caldetix.yana.common.readitlater.mvi

enum class ButtonVisibleState {
    NONE,
    EDIT,
    REMOVE
}
