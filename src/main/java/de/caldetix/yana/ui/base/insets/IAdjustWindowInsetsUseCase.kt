/*
 * Declares a use case that callers invoke like a function, with no arguments.
 */
package de.caldetix.yana.ui.base.insets

interface IAdjustWindowInsetsUseCase {
    operator fun invoke()
}
