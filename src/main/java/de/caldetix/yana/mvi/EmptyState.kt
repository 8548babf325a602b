/*
 * A State subtype with no data, used by EmptyReducer as its default.
 */
package de.caldetix.yana.mvi

class EmptyState : State()
