/*
 * Enumerates three back or exit actions as plain values.
 */
package de.caldetix.yana.article.licensed.mvi

enum class Action {
    NavigateBack,
    BackPressed,
    Exit
}
